/*
 * Declares the asynchronous data contract for Barton entries, shares, types, user profiles and
 * entry photos. Every method returns void and hands its result or an error message to a
 * DatabaseCallback, so callers must continue their work inside onSuccess or onError rather than
 * after the call. Entry listings are selected by user id, most photo calls by entry id, and shares
 * are revoked by their own share id.
 */
package com.ixletro.calendar2015.barton.services;

import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.barton.models.BartonShare;
import com.ixletro.calendar2015.barton.models.BartonType;
import com.ixletro.calendar2015.barton.models.BartonUser;

import java.util.Date;
import java.util.List;

/**
 * Database service interface for Barton CRUD operations
 * Handles all database operations via Supabase PostgreSQL
 */
public interface BartonDatabaseService {

    // Barton Entries CRUD
    void createBartonEntry(BartonEntry entry, DatabaseCallback<BartonEntry> callback);
    /**
     * Looks up one entry by its own id, whereas the next method takes a user id and yields a list.
     */
    void getBartonEntry(String entryId, DatabaseCallback<BartonEntry> callback);
    void getBartonEntries(String userId, DatabaseCallback<List<BartonEntry>> callback);
    /**
     * Takes the whole entry object rather than an id, so the entry passed in must already carry
     * the id of the row to change.
     */
    void updateBartonEntry(BartonEntry entry, DatabaseCallback<BartonEntry> callback);
    /**
     * Reports the outcome as a Boolean through the callback instead of returning the deleted
     * entry.
     */
    void deleteBartonEntry(String entryId, DatabaseCallback<Boolean> callback);

    // Search and Filter
    void searchBartonEntries(String userId, String query, DatabaseCallback<List<BartonEntry>> callback);
    /**
     * Both bounds are java.util.Date values and arrive together with the user id that scopes the
     * listing.
     */
    void getBartonEntriesByDateRange(String userId, Date startDate, Date endDate, DatabaseCallback<List<BartonEntry>> callback);
    /**
     * The type filter is passed as a plain string rather than a BartonType object.
     */
    void getBartonEntriesByType(String userId, String barType, DatabaseCallback<List<BartonEntry>> callback);

    // Shared Events
    void shareBartonEntry(BartonShare share, DatabaseCallback<BartonShare> callback);
    /**
     * Yields BartonEntry objects, not BartonShare records, for the given user.
     */
    void getSharedBartonEntries(String userId, DatabaseCallback<List<BartonEntry>> callback);
    /**
     * Takes a share id, which is distinct from the entry id used by the entry methods above.
     */
    void revokeBartonShare(String shareId, DatabaseCallback<Boolean> callback);

    // Barton Types
    void getBartonTypes(DatabaseCallback<List<BartonType>> callback);
    /**
     * Unlike the other lookups, getBartonTypes above takes no user id, so the type list is not
     * scoped to a user.
     */
    void createBartonType(BartonType type, DatabaseCallback<BartonType> callback);

    // User Profiles
    void getUserProfile(String userId, DatabaseCallback<BartonUser> callback);
    /**
     * Create and update both take a full BartonUser, so the caller builds the complete profile
     * before either call.
     */
    void createUserProfile(BartonUser user, DatabaseCallback<BartonUser> callback);
    void updateUserProfile(BartonUser user, DatabaseCallback<BartonUser> callback);

    // Photo Management
    void saveBartonPhoto(String entryId, String photoUrl, int displayOrder, DatabaseCallback<Boolean> callback);
    /**
     * Photos come back as a list of URL strings in the callback.
     */
    void getBartonPhotos(String entryId, DatabaseCallback<List<String>> callback);
    /**
     * The result is an Integer rather than a Boolean.
     */
    void deleteAllBartonPhotos(String entryId, DatabaseCallback<Integer> callback);
    /**
     * Takes a whole list of URLs plus a createdBy value, and reports an Integer through the
     * callback.
     */
    void saveBartonPhotosBatch(String entryId, List<String> photoUrls, String createdBy, DatabaseCallback<Integer> callback);

    // Migration Support
    void migrateLegacyBartonPhoto(String entryId, DatabaseCallback<Boolean> callback);
    /**
     * Selects the photo by its old path instead of by entry id.
     */
    void updateBartonPhotoUrl(String oldPhotoPath, String newPhotoUrl, DatabaseCallback<Boolean> callback);

    // =====================================================
    // THUMBNAIL OPERATIONS
    // =====================================================

    /**
     * Get Supabase Storage thumbnail URL for a photo
     */
    void getBartonThumbnail(String photoPath, DatabaseCallback<String> callback);

    // Callback interface
    interface DatabaseCallback<T> {
        /**
         * Receives the typed result declared by each method above.
         */
        void onSuccess(T result);
        /**
         * Receives a plain message string on failure.
         */
        void onError(String error);
    }
}
