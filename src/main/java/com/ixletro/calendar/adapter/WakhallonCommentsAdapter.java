/*
 * Shows WakhallonCommentModel entries as rows with a posted-on text and the comment text. The list
 * is kept by reference, so the count follows the caller's list once the adapter is notified of
 * changes. Each holder looks up its views once from row_item_post_comments.
 */
package com.ixletro.calendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.wakhallon.WakhallonCommentModel;

import java.util.List;

public class WakhallonCommentsAdapter extends RecyclerView.Adapter<WakhallonCommentsAdapter.ViewHolder> {

    private final List<WakhallonCommentModel> mValues;
    private Context context;

    public WakhallonCommentsAdapter(List<WakhallonCommentModel> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_post_comments, parent, false);
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mItem records which comment this holder currently shows.
        holder.mItem = mValues.get(position);

        try {
            // Only non-empty values are written. For an empty or null value the TextView keeps
            // what it had before, which for a recycled holder is an earlier comment's text.
            if (!TextUtils.isEmpty(mValues.get(position).getPostedOn()))
                holder.mTvPostedOn.setText(mValues.get(position).getPostedOn());
            if (!TextUtils.isEmpty(mValues.get(position).getComment()))
                holder.mTvComment.setText(mValues.get(position).getComment());
        } catch (Exception e) {
            // Exceptions during binding are printed, not thrown, so one bad item does not stop the
            // list from drawing.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * The constructor finds the row's root layout and both text views by id once, so binding
     * reuses them for every item shown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public WakhallonCommentModel mItem;
        public LinearLayout wcCommentsRowItemLayout;
        public TextView mTvPostedOn;
        public TextView mTvComment;

        public ViewHolder(View view) {
            super(view);
            wcCommentsRowItemLayout = view.findViewById(R.id.wc_commentJobRowItemLayout);
            mTvPostedOn = view.findViewById(R.id.wc_posted_on);
            mTvComment = view.findViewById(R.id.wc_comment);
        }

        @Override
        public String toString() {
            return super.toString() + "Gas";
        }
    }
}
