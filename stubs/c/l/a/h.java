/*
 * Nothing is checked or copied: a() returns the one h the setters fill, and its permissions stay
 * empty unless set.
 */
package c.l.a;

/**
 * Stand-in for the runtime-permission library's request; a_2 is its builder under the name the
 * app calls: e rationale message, b denied message, a(String) close button, c settings button,
 * d rationale button, a(String...) the permissions, a() build.
 */
public class h {
    public String rationaleMessage;
    public String deniedMessage;
    public String deniedCloseButton;
    public String settingsButton;
    public String rationaleButton;
    public String[] permissions = new String[0];

    public static class a_2 {
        public final h request = new h();

        public a_2 e(String text) {
            request.rationaleMessage = text;
            return this;
        }

        public a_2 b(String text) {
            request.deniedMessage = text;
            return this;
        }

        public a_2 a(String text) {
            request.deniedCloseButton = text;
            return this;
        }

        public a_2 c(String text) {
            request.settingsButton = text;
            return this;
        }

        public a_2 d(String text) {
            request.rationaleButton = text;
            return this;
        }

        public a_2 a(String... permissions) {
            request.permissions = permissions;
            return this;
        }

        public h a() {
            return request;
        }
    }
}
