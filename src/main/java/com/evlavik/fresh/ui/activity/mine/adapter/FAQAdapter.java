/*
 * Renders each FAQ entry as one item_faq row, with the question text taken from problem and the
 * answer text from reply.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.mine.FAQResponseObject;

public class FAQAdapter extends BaseQuickAdapter<FAQResponseObject.DataListBean, BaseViewHolder> {

    public FAQAdapter() {
        super(R.layout.item_faq);
    }

    @Override
    protected void convert(BaseViewHolder helper, FAQResponseObject.DataListBean item) {
        helper.setText(R.id.tv_question, item.problem);
        helper.setText(R.id.tv_answer, item.reply);
    }
}
