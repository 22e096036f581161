/*
 * Binds barton entries to card views in a RecyclerView, resolving each entry's type ID to a
 * display name and fetching thumbnails and photos asynchronously through the database service. The
 * constructor starts a type load whose result fills a shared ID-to-name map and, when the context
 * is an Activity, rebinds every row on the UI thread. A bind whose type ID is not in the map shows
 * the raw ID and asks for at most one reload per ID. Each bind tags its thumbnail view with the
 * entry ID, so a late thumbnail result for a recycled view is dropped. Card, thumbnail, edit and
 * delete taps go to the optional listener or open the image carousel.
 */
package com.ixletro.calendar2015.barton.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.barton.models.BartonType;
import com.ixletro.calendar2015.barton.services.BartonDatabaseService;
import com.ixletro.calendar2015.barton.services.SupabaseDatabaseServiceImpl;
import com.ixletro.calendar2015.common.activities.ImageCarouselActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class BartonAdapter extends RecyclerView.Adapter<BartonAdapter.BartonViewHolder> {
    
    private static final String TAG = "BartonAdapter";
    
    /**
     * Held by reference and never copied, so callers share it with the adapter. It may be null, in
     * which case getItemCount reports zero rows.
     */
    private List<BartonEntry> bartonEntries;
    private Context context;
    private OnBartonClickListener listener;
    /**
     * Emptied and refilled by each successful type load and read by getBartonTypeName on every
     * bind. A type removed from the source disappears from the map on the next load.
     */
    private Map<String, String> bartonTypeMap; // Cache for barton type ID to name mapping
    /**
     * Nothing ever removes entries, and refreshBartonTypes does not clear it either. An ID that
     * missed once therefore never starts another reload by itself.
     */
    private final Set<String> requestedTypeIds = new HashSet<>(); // IDs that already triggered a reload
    /**
     * Shared by the type loads and the photo lookups. Thumbnails use their own instance created
     * per bind.
     */
    private BartonDatabaseService databaseService;
    
    public interface OnBartonClickListener {
        void onBartonClick(BartonEntry entry);
        void onEditBarton(BartonEntry entry);
        void onDeleteBarton(BartonEntry entry);
    }
    
    /**
     * The type load starts here, before any rows are bound. Until it answers, each card shows its
     * raw type ID.
     */
    public BartonAdapter(Context context, List<BartonEntry> bartonEntries) {
        this.context = context;
        this.bartonEntries = bartonEntries;
        this.bartonTypeMap = new HashMap<>();
        this.databaseService = new SupabaseDatabaseServiceImpl(context);
        loadBartonTypes();
    }

    public void setOnBartonClickListener(OnBartonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BartonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_barton_card, parent, false);
        return new BartonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BartonViewHolder holder, int position) {
        BartonEntry entry = bartonEntries.get(position);
        holder.bind(entry);
    }

    @Override
    public int getItemCount() {
        // Guards the null list the constructor and updateData accept. onBindViewHolder is never
        // reached for a null list because the count is zero.
        return bartonEntries != null ? bartonEntries.size() : 0;
    }

    /**
     * Swaps in the new list by reference and rebinds every row. Later changes the caller makes to
     * that list need their own notify call.
     */
    public void updateData(List<BartonEntry> newBartonEntries) {
        this.bartonEntries = newBartonEntries;
        notifyDataSetChanged();
    }
    
    /**
     * Runs a fresh load into the shared map. IDs already in requestedTypeIds stay there, so this
     * is the only way to retry them.
     */
    public void refreshBartonTypes() {
        Log.d(TAG, "Refreshing barton types...");
        loadBartonTypes();
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<BartonEntry> getBartonEntries() {
        return bartonEntries;
    }

    /**
     * Inner, not static, so binds can reach the adapter's context, listener, type map and database
     * service.
     */
    class BartonViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBartonType;
        private TextView tvInviterName;
        private TextView tvEventAddress;
        private TextView tvEventDate;
        private TextView tvRemarks;
        private ImageView ivBartonThumbnail;

        public BartonViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBartonType = itemView.findViewById(R.id.tv_barton_type);
            tvInviterName = itemView.findViewById(R.id.tv_inviter_name);
            tvEventAddress = itemView.findViewById(R.id.tv_event_address);
            tvEventDate = itemView.findViewById(R.id.tv_barton_event_date);
            tvRemarks = itemView.findViewById(R.id.tv_remarks);
            ivBartonThumbnail = itemView.findViewById(R.id.iv_barton_thumbnail);
        }

        /**
         * Every view gets a value on every bind, including the fallback texts, because a recycled
         * holder still shows the previous entry. The listeners are also replaced here so each one
         * captures the entry now bound.
         */
        public void bind(BartonEntry entry) {
            Log.d(TAG, "Binding barton entry: " + entry.getTitle());
            
            // Get barton type from database mapping
            String typeName = getBartonTypeName(entry.getBartonTypeId());
            tvBartonType.setText(typeName);
            tvInviterName.setText(entry.getTitle() != null ? entry.getTitle() : "Unknown");
            
            // Display event address if available
            if (!TextUtils.isEmpty(entry.getEventAddress())) {
                tvEventAddress.setText(entry.getEventAddress());
                tvEventAddress.setVisibility(View.VISIBLE);
            } else {
                tvEventAddress.setText("Address not specified");
                tvEventAddress.setVisibility(View.VISIBLE);
            }
            
            // Format date for the barton card (e.g., "14 MAR, 2022")
            if (entry.getEventDate() != null) {
                // Locale.ENGLISH keeps the month abbreviation in English whatever the device
                // language. The uppercase step then turns "Mar" into "MAR".
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                String formattedDate = sdf.format(entry.getEventDate());
                tvEventDate.setText(formattedDate.toUpperCase());
            } else {
                tvEventDate.setText("Date TBD");
            }
            
            // Display remarks
            if (!TextUtils.isEmpty(entry.getRemarks())) {
                tvRemarks.setText(entry.getRemarks());
                tvRemarks.setVisibility(View.VISIBLE);
            } else {
                tvRemarks.setText("No comments available");
                tvRemarks.setVisibility(View.VISIBLE);
            }

            // Load thumbnail image
            loadThumbnailImage(entry, ivBartonThumbnail);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBartonClick(entry);
                }
            });

            // Set click listener for thumbnail to open image carousel
            ImageView thumbnailImageView = itemView.findViewById(R.id.iv_barton_thumbnail);
            if (thumbnailImageView != null) {
                Log.d(TAG, "Setting click listener for thumbnail of entry: " + entry.getTitle());
                thumbnailImageView.setOnClickListener(v -> {
                    Log.d(TAG, "Thumbnail clicked for entry: " + entry.getTitle());
                    openImageCarousel(entry);
                });
            } else {
                Log.w(TAG, "Thumbnail ImageView not found for entry: " + entry.getTitle());
            }

            // Set click listeners for edit and delete buttons
            View editButton = itemView.findViewById(R.id.btn_edit_barton);
            if (editButton != null) {
                editButton.setOnClickListener(v -> {
                    Log.d(TAG, "Edit button clicked for entry: " + entry.getTitle());
                    if (listener != null) {
                        listener.onEditBarton(entry);
                    }
                });
            }

            View deleteButton = itemView.findViewById(R.id.btn_delete_barton);
            if (deleteButton != null) {
                deleteButton.setOnClickListener(v -> {
                    Log.d(TAG, "Delete button clicked for entry: " + entry.getTitle());
                    if (listener != null) {
                        listener.onDeleteBarton(entry);
                    }
                });
            }
        }

        /**
         * Photos from the service come first. When that list is null or empty, or the lookup
         * fails, the entry's single photo URL is used instead. Either path may end in a toast
         * rather than a launch.
         */
        private void openImageCarousel(BartonEntry entry) {
            // Fetch photos from barton_photos table
            databaseService.getBartonPhotos(entry.getId(), new com.ixletro.calendar2015.barton.services.BartonDatabaseService.DatabaseCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> photos) {
                    List<String> photoUrls = new ArrayList<>();
                    
                    if (photos != null && !photos.isEmpty()) {
                        Log.d(TAG, "Found " + photos.size() + " photos in barton_photos table");
                        photoUrls.addAll(photos);
                    } else {
                        Log.d(TAG, "No photos in barton_photos table, using barton_photo_url");
                        // Fallback to barton_photo_url
                        if (entry.getBartonPhotoUrl() != null && !entry.getBartonPhotoUrl().isEmpty()) {
                            photoUrls.add(entry.getBartonPhotoUrl());
                        }
                    }

                    // Check whether at least one URL is neither null nor a local file
                    boolean hasRemoteImage = false;
                    for (String url : photoUrls) {
                        if (url != null && !url.startsWith("file://")) {
                            hasRemoteImage = true;
                            break;
                        }
                    }

                    if (hasRemoteImage) {
                        String title = entry.getTitle() != null ? entry.getTitle() : "Barton Image";
                        // The cast holds because photoUrls was built as an ArrayList just above.
                        // The carousel opens at index 0.
                        ImageCarouselActivity.launch(context, (ArrayList<String>) photoUrls, 0, title);
                    } else {
                        // Show toast message for items without proper images
                        showToast("Images are not available for viewing. Please create a new Barton entry.");
                    }
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error fetching barton photos: " + error);
                    // Fallback to barton_photo_url
                    List<String> photoUrls = new ArrayList<>();
                    if (entry.getBartonPhotoUrl() != null && !entry.getBartonPhotoUrl().isEmpty()) {
                        photoUrls.add(entry.getBartonPhotoUrl());
                    }
                    
                    if (!photoUrls.isEmpty()) {
                        String title = entry.getTitle() != null ? entry.getTitle() : "Barton Image";
                        ImageCarouselActivity.launch(context, (ArrayList<String>) photoUrls, 0, title);
                    } else {
                        showToast("No images available");
                    }
                }
            });
        }
    }
    
    /**
     * The photo lookups answer on a worker thread; a toast must be shown from the main thread.
     */
    private void showToast(String message) {
        // A new Handler is bound to the main looper on each call. This works whether or not the
        // caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Any call replaces the whole map with the latest result. If two types share an ID, the later
     * one in the list wins. The rebind only happens when the context is an Activity; otherwise new
     * names appear only as rows are bound again.
     */
    private void loadBartonTypes() {
        databaseService.getBartonTypes(new com.ixletro.calendar2015.barton.services.BartonDatabaseService.DatabaseCallback<List<BartonType>>() {
            @Override
            public void onSuccess(List<BartonType> bartonTypes) {
                Log.d(TAG, "Loaded " + bartonTypes.size() + " barton types");
                bartonTypeMap.clear();
                for (BartonType type : bartonTypes) {
                    bartonTypeMap.put(type.getId(), type.getName());
                }
                // Notify that the barton type map has been updated
                if (context instanceof android.app.Activity) {
                    ((android.app.Activity) context).runOnUiThread(() -> {
                        notifyDataSetChanged();
                    });
                }
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error loading barton types: " + error);
            }
        });
    }
    
    /**
     * Either way the first miss for an ID starts a new network load. An ID that never appears in
     * the type table triggers only one such reload, not one on every bind of that row.
     */
    private String getBartonTypeName(String barton_type_id) {
        // First try to get from the cached map
        if (bartonTypeMap.containsKey(barton_type_id)) {
            return bartonTypeMap.get(barton_type_id);
        }
        // Set.add returns false when the ID was already requested. For example, if ID "x" is
        // missing, the first bind records it and loads. The rebind after that load still misses,
        // so it returns "x" without starting another load.
        if (!requestedTypeIds.add(barton_type_id)) {
            return barton_type_id;
        }
        
        // If not found and map is empty, refresh the barton types
        if (bartonTypeMap.isEmpty()) {
            Log.d(TAG, "Barton type map is empty, refreshing types...");
            loadBartonTypes();
        } else {
            // If map has data but the specific barton_type_id is not found, refresh anyway
            Log.w(TAG, "Barton type not found in map: " + barton_type_id + ", refreshing types...");
            loadBartonTypes();
        }
        
        // Return ID as fallback (will be updated once barton types are loaded)
        return barton_type_id;
    }

    /**
     * Load thumbnail image for barton entry
     */
    private void loadThumbnailImage(BartonEntry entry, ImageView thumbnailView) {
        // A new service instance is created per bind rather than reusing the field. A recycled
        // view ignores a late result from an older bind, since the view is tagged with the entry
        // it now shows.
        Log.d(TAG, "Loading thumbnail for entry: " + entry.getTitle());
        
        // Fetch the thumbnail URL for this entry
        SupabaseDatabaseServiceImpl databaseService = new SupabaseDatabaseServiceImpl(context);
        // The tag key is the view's own ID resource, and the value is this entry's ID. A later
        // bind of the same view overwrites it, which makes the callbacks below see their result as
        // stale.
        thumbnailView.setTag(R.id.iv_barton_thumbnail, entry.getId());
        // This callback may run after the holder has been rebound or the activity has closed.
        // Every branch below therefore checks before it touches the view.
        databaseService.getBartonThumbnail(entry.getId(), new com.ixletro.calendar2015.barton.services.BartonDatabaseService.DatabaseCallback<String>() {
            @Override
            public void onSuccess(String thumbnailUrl) {
                Log.d(TAG, "Thumbnail URL retrieved: " + thumbnailUrl);
                
                // Check if context is still valid before using runOnUiThread
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        Log.w(TAG, "Activity destroyed, skipping image load");
                        return;
                    }
                    
                    activity.runOnUiThread(() -> {
                        // Double-check activity state before Glide operations
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            Log.w(TAG, "Activity destroyed during image load, skipping");
                            return;
                        }
                        // The stale check runs on the UI thread, after any rebind has set a newer
                        // tag.
                        if (isStaleThumbnail(thumbnailView, entry)) {
                            return;
                        }
                        
                        // A null or empty URL shows the bundled barton drawable instead of
                        // starting a Glide load.
                        if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
                            try {
                                // Load thumbnail image with Glide
                                Glide.with(thumbnailView.getContext())
                                    .load(thumbnailUrl)
                                    .placeholder(R.drawable.barton)
                                    .error(R.drawable.barton)
                                    .centerCrop()
                                    .into(thumbnailView);
                            } catch (IllegalArgumentException e) {
                                // Glide.with rejects a destroyed activity with
                                // IllegalArgumentException. The default drawable is shown in its
                                // place.
                                Log.w(TAG, "Glide load failed (context destroyed): " + e.getMessage());
                                thumbnailView.setImageResource(R.drawable.barton);
                            }
                        } else {
                            // No thumbnail available, show default image
                            Log.d(TAG, "No thumbnail available, showing default image");
                            thumbnailView.setImageResource(R.drawable.barton);
                        }
                    });
                } else {
                    // Fallback for non-activity contexts
                    if (isStaleThumbnail(thumbnailView, entry)) {
                        return;
                    }
                    if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
                        try {
                            Glide.with(context)
                                .load(thumbnailUrl)
                                .placeholder(R.drawable.barton)
                                .error(R.drawable.barton)
                                .centerCrop()
                                .into(thumbnailView);
                        } catch (IllegalArgumentException e) {
                            Log.w(TAG, "Glide load failed: " + e.getMessage());
                            thumbnailView.setImageResource(R.drawable.barton);
                        }
                    } else {
                        thumbnailView.setImageResource(R.drawable.barton);
                    }
                }
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error loading thumbnail: " + error);
                
                // Check if context is still valid
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        Log.w(TAG, "Activity destroyed, skipping error image load");
                        return;
                    }
                    
                    activity.runOnUiThread(() -> {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            Log.w(TAG, "Activity destroyed during error image load, skipping");
                            return;
                        }
                        if (isStaleThumbnail(thumbnailView, entry)) {
                            return;
                        }
                        thumbnailView.setImageResource(R.drawable.barton);
                    });
                } else if (!isStaleThumbnail(thumbnailView, entry)) {
                    thumbnailView.setImageResource(R.drawable.barton);
                }
            }
        });
    }

    /**
     * Returns true when the view's tag no longer equals this entry's ID, meaning the holder was
     * rebound after the request began. Objects.equals treats two null IDs as equal, so such a
     * result is not dropped.
     */
    private boolean isStaleThumbnail(ImageView thumbnailView, BartonEntry entry) {
        return !Objects.equals(thumbnailView.getTag(R.id.iv_barton_thumbnail), entry.getId());
    }

}
