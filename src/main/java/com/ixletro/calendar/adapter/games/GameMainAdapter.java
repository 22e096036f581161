/*
 * Shows games in a RecyclerView, each row with a thumbnail from the model's assets, the English
 * name and the rating. The list comes from setValues or grows through addItem. A tap on a row
 * passes the bound GameModel to the listener given at construction. Thumbnails load through Glide
 * with the Context captured in onCreateViewHolder, which runs before any bind.
 */
package com.ixletro.calendar.adapter.games;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.games.GameModel;

import java.util.ArrayList;
import java.util.List;

public class GameMainAdapter extends RecyclerView.Adapter<GameMainAdapter.ViewHolder> {
    private Context context;
    private List<GameModel> mValues = new ArrayList<>();

    private ICustomGameAdapterListener imageAdapterListener;

    public interface ICustomGameAdapterListener {
        void onClickOfImage(GameModel galleryGameModel);
    }

    public GameMainAdapter(ICustomGameAdapterListener gameAdapterListener) {
        this.imageAdapterListener = gameAdapterListener;
    }

    /**
     * Adopts the given list itself, so addItem afterwards appends to the caller's list.
     */
    public void setValues(List<GameModel> values) {
        this.mValues = values;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, even though only one item was appended at
     * the end.
     */
    public void addItem(GameModel values) {
        this.mValues.add(values);
        notifyDataSetChanged();
    }

    @Override
    public GameMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout_game, parent, false);
        context = parent.getContext();
        return new GameMainAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GameMainAdapter.ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.imageRowItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is read from holder.mItem when the tap happens, so a recycled row
                // reports the game bound to it now.
                imageAdapterListener.onClickOfImage(holder.mItem);
            }
        });
        try {
            // A null thumb skips the load call entirely; a non-null value must still start with
            // "http" in populateGalleryImage to be fetched.
            if (mValues.get(position).getAssets().getThumb() != null) {
                populateGalleryImage(mValues.get(position).getAssets().getThumb(), holder.eventImageView);
            }
            // getName().getEn() picks the English name. A null name or rating throws inside the
            // try, so any text view after the failing call is left as it was.
            holder.tvGameName.setText(mValues.get(position).getName().getEn());
            holder.tvGameRating.setText(mValues.get(position).getRating().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void populateGalleryImage(String bannerImage, ImageView imageView) {
        try {
            if (!TextUtils.isEmpty(bannerImage) && bannerImage.startsWith("http")) {
                Glide.with(context)
                        .load(bannerImage)
                        .placeholder(R.drawable.bg_drawable_gradient_2)
                        .into(imageView);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public GameModel mItem;
        public RelativeLayout imageRowItemLayout;
        public ImageView eventImageView;
        TextView tvGameName;
        TextView tvGameRating;

        public ViewHolder(View itemView) {
            super(itemView);
            imageRowItemLayout = (RelativeLayout) itemView.findViewById(R.id.eventGalleryRowItemRelLayout);
            eventImageView = (ImageView) itemView.findViewById(R.id.imageOfEventDetails);
            tvGameName = (TextView) itemView.findViewById(R.id.gameNameTv);
            tvGameRating = (TextView) itemView.findViewById(R.id.gameRatingTv);

        }
    }
}
