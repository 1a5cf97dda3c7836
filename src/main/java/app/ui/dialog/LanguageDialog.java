/*
 * Shows a full-screen dialog with five language rows and a cancel row. onCreate inflates the
 * layout and calls initViews, which highlights the row matching the R.string.language resource and
 * routes all six rows to onClick. A language tap passes a locale code to the listener and leaves
 * the dialog open. Cancel and a touch outside close it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.Countries;

import de.liontron.battery.R;

public class LanguageDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public TextView italianView;
    public TextView dutchView;
    public TextView frenchView;
    public TextView englishView;
    public TextView germanView;
    public TextView cancelView;

    /**
     * The listener is set after show(). onCreate has already run by then, but onClick fires only
     * on later taps, which see the listener.
     */
    public static void showDialog(Context context, LanguageSelectListener listener) {
        LanguageDialog dialog = new LanguageDialog(context);
        dialog.show();
        dialog.setListener(listener);
    }

    /**
     * Null until setListener is called; every language branch in onClick checks it, so taps before
     * that do nothing.
     */
    public LanguageSelectListener listener;


    public LanguageDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }

    public final void initViews() {
        italianView = findViewById(R.id.id_view_check_language_ydl);
        dutchView = findViewById(R.id.id_view_check_language_hly);
        frenchView = findViewById(R.id.id_view_check_language_fy);
        englishView = findViewById(R.id.id_view_check_language_yy);
        germanView = findViewById(R.id.id_view_check_language_dy);
        cancelView = findViewById(R.id.id_view_check_language_cancel);

        // For the one Countries constant tested, the Italian row is shown and the Dutch row
        // hidden. Otherwise both keep their layout visibility.
        if (MyApplication.getInstance().country == Countries.LevoLithium) {
            italianView.setVisibility(View.VISIBLE);
            dutchView.setVisibility(View.GONE);
        }

        View select_view = null;
        // The resource resolves per locale to a digit from "1" to "5" that picks a row. For
        // example, "3" highlights the English row, and any other value highlights none.
        switch (context.getString(R.string.language)) {
            case "1":
                select_view = dutchView;
                break;
            case "2":
                select_view = frenchView;
                break;
            case "3":
                select_view = englishView;
                break;
            case "4":
                select_view = germanView;
                break;
            case "5":
                select_view = italianView;
                break;
        }
        if (select_view != null) {
            select_view.setBackgroundResource(R.drawable.draw_solid_f8_radio_10);
        }

        italianView.setOnClickListener(this);
        dutchView.setOnClickListener(this);
        frenchView.setOnClickListener(this);
        englishView.setOnClickListener(this);
        germanView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The codes sent are nl, fr-rFR, en, de-rDE and it, matched by row id. Only the cancel
            // row calls dismiss.
            case R.id.id_view_check_language_hly:
                if (null != listener) {
                    listener.onLanguageSelected("nl");
                }
                break;
            case R.id.id_view_check_language_fy:
                if (null != listener) {
                    listener.onLanguageSelected("fr-rFR");
                }
                break;
            case R.id.id_view_check_language_yy:
                if (null != listener) {
                    listener.onLanguageSelected("en");
                }
                break;
            case R.id.id_view_check_language_dy:
                if (null != listener) {
                    listener.onLanguageSelected("de-rDE");
                }
                break;
            case R.id.id_view_check_language_ydl:
                if (null != listener) {
                    listener.onLanguageSelected("it");
                }
                break;
            case R.id.id_view_check_language_cancel:
                dismiss();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.view_check_language, null));
        setCanceledOnTouchOutside(true);
        // initViews must follow setContentView, because findViewById returns null before the
        // layout is set.
        initViews();
    }

    @Override
    public void show() {
        // super.show() runs first so the window exists. Its attributes are then widened to fill
        // the screen, with the decor padding removed and the AnimBottom animation style applied.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.AnimBottom);
    }

    /**
     * Receives the locale code of the tapped language row.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(String code);
    }
}
