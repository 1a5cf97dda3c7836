#!/usr/bin/env bash
# Puts the classes of the AAR dependencies on the class path and makes R and the resource apk
# with Debian's aapt. Run by Maven (generate-sources) from the project folder.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r

unpack() { # unpack AAR-FOLDER CLASSES-FOLDER
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=$T/aar/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -qqo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$2" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$2" -x 'META-INF/*'; done
    # aapt refuses the short <id name=".."/> form some androidx resources use
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
  done
  return 0
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

res_args=()
packages=()
for d in $T/aar/*/; do
  name=$(basename "$d")
  [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  # support-compat's font attributes clash with androidx.core's: its R is still made below
  [[ -d "$d/res" && $name != support-compat-* ]] && res_args+=(-S "$d/res")
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
