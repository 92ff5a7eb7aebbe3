/*
 * Shows a list of reviews as rows, each with the reviewer's avatar, a name string and the comment
 * text. The adapter keeps the list it was given and reads it on every bind, so the row count and
 * contents follow that list, and the caller must notify the adapter after changing it. Each holder
 * binds its views through ButterKnife once, and bind then fills them for each review.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.StringUtils;
import com.zenvanex.meembar.model.Review;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReviewCommentAdapter extends RecyclerView.Adapter<ReviewCommentAdapter.MyViewHolder> {

    private List<Review> commentList;
    private Activity context;

    public ReviewCommentAdapter(List<Review> commentList, Activity context) {
        this.commentList = commentList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_review_comment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(commentList.get(position));
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.avatarIv)
        CircleImageView avatarIv;
        @BindView(R.id.txtReviewComment)
        TextView txtReviewComment;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Review review){
            // The placeholder is set first so a recycled row does not keep showing the previous
            // review's avatar while Glide loads. A null or empty image URL loads the same
            // placeholder through Glide instead.
            avatarIv.setImageResource(R.drawable.ic_your_name_gray);
            if(!TextUtils.isEmpty(review.getUserImage()))
                Glide.with(itemView.getContext()).load(review.getUserImage()).into(avatarIv);
            else
                Glide.with(itemView.getContext()).load(R.drawable.ic_your_name_gray).into(avatarIv);

            // The row shows whatever StringUtils.getListFirstCharacter returns for the user name,
            // not the raw name.
            txtUserName.setText(StringUtils.getListFirstCharacter(review.getUserName()));
            txtReviewComment.setText(review.getCommentDetail());
        }
    }
}
