/*
 * Shows a list of strings in a RecyclerView through BaseQuickAdapter: each row inflates
 * adapter_log, and convert writes the row's string into its text view.
 */
package com.priletro.battery.ui.French.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.liontron.battery.R;

import java.util.List;

/**
 * One on-screen log line per row.
 */
public class RecyLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecyLogAdapter(List<String> logs) {
        super(R.layout.adapter_log, logs);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.id_adapter_log_text, item);
    }
}
