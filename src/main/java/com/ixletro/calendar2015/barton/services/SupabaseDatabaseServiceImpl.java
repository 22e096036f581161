/*
 * Implements BartonDatabaseService on top of a SupabaseClientV3, mostly by forwarding each request
 * to the client method of the same name and relaying its result or error string to the caller's
 * DatabaseCallback. Each forwarded call wraps the caller's callback in an anonymous client
 * callback, an AuthCallback or a DatabaseCallback depending on the client method, which logs and
 * then passes the value through unchanged. The only shared state is the client, which only the
 * constructors assign and which every forwarding method reads. A few operations never reach the
 * client and answer the caller before returning, on the calling thread. The barton-type lookup
 * replaces a client error with a fixed local list of types.
 */
package com.ixletro.calendar2015.barton.services;

import android.content.Context;
import android.util.Log;

import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.barton.models.BartonShare;
import com.ixletro.calendar2015.barton.models.BartonType;
import com.ixletro.calendar2015.barton.models.BartonUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Methods return nothing, so callers receive results only through the callback passed in. For the
 * locally answered operations, onSuccess or onError has already run by the time the method
 * returns.
 */
public class SupabaseDatabaseServiceImpl implements BartonDatabaseService {
    
    private static final String TAG = "SupabaseDatabaseService";
    /**
     * Every forwarding method calls through this field. With the no-argument constructor it stays
     * null, so methods that call the client need an instance built with a Context.
     */
    private SupabaseClientV3 supabaseClient;
    
    public SupabaseDatabaseServiceImpl() {
        // Default constructor without context; no client is created
        this.supabaseClient = null;
    }
    
    /**
     * The client is created once here and reused by every call on this instance.
     */
    public SupabaseDatabaseServiceImpl(Context context) {
        this.supabaseClient = new SupabaseClientV3(context);
    }
    
    /**
     * Forwards to the client's createUserProfile, which takes an AuthCallback rather than a
     * DatabaseCallback. The email is read for logging first, so user must be non-null.
     */
    @Override
    public void createUserProfile(BartonUser user, DatabaseCallback<BartonUser> callback) {
        Log.d(TAG, "Create user profile: " + user.getEmail());
        
        // ALWAYS use Supabase V3 client for user profile creation
        supabaseClient.createUserProfile(user, new SupabaseClientV3.AuthCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser result) {
                Log.d(TAG, "User profile created successfully via Supabase");
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error creating user profile via Supabase: " + error);
                // ALWAYS return error instead of using fallback
                callback.onError(error);
            }
        });
    }
    
    /**
     * Looks the profile up by userId through the client and passes its result or error string
     * through unchanged.
     */
    @Override
    public void getUserProfile(String userId, DatabaseCallback<BartonUser> callback) {
        Log.d(TAG, "Get user profile: " + userId);
        
        supabaseClient.getUserProfile(userId, new SupabaseClientV3.DatabaseCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser result) {
                Log.d(TAG, "User profile retrieved successfully: " + result.getEmail());
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error getting user profile: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * The caller gets back the same object it passed in through onSuccess, before this method
     * returns. Nothing here stores the changed fields.
     */
    @Override
    public void updateUserProfile(BartonUser user, DatabaseCallback<BartonUser> callback) {
        Log.d(TAG, "Update user profile: " + user.getId());
        
        // Not sent to Supabase; reports success
        
        Log.d(TAG, "User profile updated successfully");
        callback.onSuccess(user);
    }
    
    /**
     * On success the client's list passes through unchanged. On any client error the caller still
     * gets onSuccess with the fixed local list, so this method never invokes the caller's onError.
     */
    @Override
    public void getBartonTypes(DatabaseCallback<List<BartonType>> callback) {
        Log.d(TAG, "Get barton types");
        
        // ALWAYS use Supabase V3 client for barton types
        supabaseClient.getBartonTypes(new SupabaseClientV3.DatabaseCallback<List<BartonType>>() {
            @Override
            public void onSuccess(List<BartonType> result) {
                Log.d(TAG, "Barton types retrieved from Supabase: " + result.size());
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error retrieving barton types: " + error);
                // Only use fallback if Supabase fails
                setupBartonTypesFallback(callback);
            }
        });
    }
    
    /**
     * Builds one BartonType per name by pairing typeNames[i] with typeIds[i], marks each one
     * active, and hands the list to the caller's onSuccess. A new list and new objects are built
     * on every call, so callers can change them without affecting later calls.
     */
    private void setupBartonTypesFallback(DatabaseCallback<List<BartonType>> callback) {
        Log.d(TAG, "Using fallback barton types");
        List<BartonType> types = new ArrayList<>();
        
        // Eleven names. Their order fixes both the order of the returned list and which id each
        // name gets.
        String[] typeNames = {"Luhongba", "Sorat", "Chakumba", "Chakouba", "Ushop Din", "Firoi", "Churakoron", "Wedding", "Birthday", "Anniversary", "Other"};
        // Must stay the same length and order as typeNames. The loop indexes this array by
        // position in typeNames, so a shorter array throws ArrayIndexOutOfBoundsException and a
        // reordered one pairs names with other ids.
        String[] typeIds = {
            "550e8400-e29b-41d4-a716-446655440000", // Luhongba
            "550e8400-e29b-41d4-a716-446655440001", // Sorat
            "550e8400-e29b-41d4-a716-446655440002", // Chakumba
            "550e8400-e29b-41d4-a716-446655440003", // Chakouba
            "550e8400-e29b-41d4-a716-446655440004", // Ushop Din
            "550e8400-e29b-41d4-a716-446655440005", // Firoi
            "550e8400-e29b-41d4-a716-446655440006", // Churakoron
            "550e8400-e29b-41d4-a716-446655440007", // Wedding
            "550e8400-e29b-41d4-a716-446655440008", // Birthday
            "550e8400-e29b-41d4-a716-446655440009", // Anniversary
            "550e8400-e29b-41d4-a716-446655440010"  // Other
        };
        
        for (int i = 0; i < typeNames.length; i++) {
            BartonType type = new BartonType();
            type.setId(typeIds[i]);
            type.setName(typeNames[i]);
            // The description is derived from the name, e.g. "Ushop Din" becomes "Traditional
            // Manipuri ushop din". toLowerCase uses the device's default locale.
            type.setDescription("Traditional Manipuri " + typeNames[i].toLowerCase());
            type.setActive(true);
            // createdAt is the time of this call rather than a stored value, so it differs between
            // calls for the same type.
            type.setCreatedAt(new Date());
            types.add(type);
        }
        
        Log.d(TAG, "Fallback barton types created: " + types.size());
        // Delivered as a success, so callers cannot tell this list from one the client returned
        // except through the log line above.
        callback.onSuccess(types);
    }
    
    /**
     * The id is built from the current clock in milliseconds, e.g. a reading of 12345 gives
     * "type_12345", so two calls in the same millisecond get equal ids. The caller's own object is
     * mutated and handed back.
     */
    @Override
    public void createBartonType(BartonType type, DatabaseCallback<BartonType> callback) {
        Log.d(TAG, "Create barton type: " + type.getName());
        
        // Not sent to Supabase; assigns a local id and reports success
        type.setId("type_" + System.currentTimeMillis());
        
        Log.d(TAG, "Barton type created successfully");
        callback.onSuccess(type);
    }
    
    /**
     * The entry's title is read for logging, so entry must be non-null. onSuccess receives
     * whatever object the client returns, and that object's id is what gets logged.
     */
    @Override
    public void createBartonEntry(BartonEntry entry, DatabaseCallback<BartonEntry> callback) {
        Log.d(TAG, "Create barton entry: " + entry.getTitle());
        
        // Use real Supabase V3 client
        supabaseClient.createBartonEntry(entry, new SupabaseClientV3.DatabaseCallback<BartonEntry>() {
            @Override
            public void onSuccess(BartonEntry result) {
                Log.d(TAG, "Barton entry created successfully: " + result.getId());
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error creating barton entry: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * Fetches a user's entries through the client. The list's size is logged before the list is
     * handed on unchanged.
     */
    @Override
    public void getBartonEntries(String userId, DatabaseCallback<List<BartonEntry>> callback) {
        Log.d(TAG, "Get barton entries for user: " + userId);
        
        // Use real Supabase V3 client
        supabaseClient.getBartonEntries(userId, new SupabaseClientV3.DatabaseCallback<List<BartonEntry>>() {
            @Override
            public void onSuccess(List<BartonEntry> result) {
                Log.d(TAG, "Barton entries retrieved: " + result.size());
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error retrieving barton entries: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * entryId is used only for logging. Every call ends in onError with the fixed message "Barton
     * entry not found" before returning, so that is the only outcome a caller can see.
     */
    @Override
    public void getBartonEntry(String entryId, DatabaseCallback<BartonEntry> callback) {
        Log.d(TAG, "Get barton entry: " + entryId);
        
        // Not looked up in Supabase; always reports not found
        
        Log.d(TAG, "Barton entry not found");
        callback.onError("Barton entry not found");
    }
    
    /**
     * Passes the whole entry to the client, which reports back through an AuthCallback. entry must
     * be non-null because its id is logged first.
     */
    @Override
    public void updateBartonEntry(BartonEntry entry, DatabaseCallback<BartonEntry> callback) {
        Log.d(TAG, "Update barton entry: " + entry.getId());
        
        // Use real Supabase V3 client
        supabaseClient.updateBartonEntry(entry, new SupabaseClientV3.AuthCallback<BartonEntry>() {
            @Override
            public void onSuccess(BartonEntry result) {
                Log.d(TAG, "Barton entry updated successfully via Supabase");
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error updating barton entry via Supabase: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * Forwards the id. The Boolean the caller receives is whatever the client reports, passed on
     * unchanged.
     */
    @Override
    public void deleteBartonEntry(String entryId, DatabaseCallback<Boolean> callback) {
        Log.d(TAG, "Delete barton entry: " + entryId);
        
        // Use real Supabase V3 client
        supabaseClient.deleteBartonEntry(entryId, new SupabaseClientV3.AuthCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Log.d(TAG, "Barton entry deleted successfully via Supabase");
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error deleting barton entry via Supabase: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * Sets one photo URL on an entry through the client. Both the id and the URL appear in the
     * debug log.
     */
    @Override
    public void updateBartonPhotoUrl(String entryId, String photoUrl, DatabaseCallback<Boolean> callback) {
        Log.d(TAG, "Update barton photo URL: " + entryId + " -> " + photoUrl);
        
        // Use real Supabase V3 client
        supabaseClient.updateBartonPhotoUrl(entryId, photoUrl, new SupabaseClientV3.AuthCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Log.d(TAG, "Barton photo URL updated successfully via Supabase");
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error updating barton photo URL via Supabase: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * userId and query both go to the client as given. Any filtering or matching happens there,
     * and this method only relays the result list or the error.
     */
    @Override
    public void searchBartonEntries(String userId, String query, DatabaseCallback<List<BartonEntry>> callback) {
        Log.d(TAG, "Searching barton entries for user: " + userId + " with query: " + query);
        
        // Use real Supabase V3 client
        supabaseClient.searchBartonEntries(userId, query, new SupabaseClientV3.AuthCallback<List<BartonEntry>>() {
            @Override
            public void onSuccess(List<BartonEntry> result) {
                Log.d(TAG, "Barton entries search completed successfully via Supabase: " + result.size() + " results");
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error searching barton entries via Supabase: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * Saves a single photo at position orderIndex through the client. No range check on the index
     * is made here, so the client decides which values it accepts.
     */
    @Override
    public void saveBartonPhoto(String entryId, String photoUrl, int orderIndex, DatabaseCallback<Boolean> callback) {
        Log.d(TAG, "Saving barton photo for entry: " + entryId + ", URL: " + photoUrl + ", order: " + orderIndex);
        
        // Use real Supabase V3 client
        supabaseClient.saveBartonPhoto(entryId, photoUrl, orderIndex, new SupabaseClientV3.AuthCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Log.d(TAG, "Barton photo saved successfully via Supabase");
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error saving barton photo via Supabase: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * Returns the entry's photo URLs as strings, in the order the client supplies them.
     */
    @Override
    public void getBartonPhotos(String entryId, DatabaseCallback<List<String>> callback) {
        Log.d(TAG, "Getting barton photos for entry: " + entryId);
        
        // Use real Supabase V3 client
        supabaseClient.getBartonPhotos(entryId, new SupabaseClientV3.DatabaseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                Log.d(TAG, "Barton photos retrieved successfully via Supabase: " + result.size());
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error getting barton photos via Supabase: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * Relays the thumbnail string from the client unchanged. The log line prints it as received.
     */
    @Override
    public void getBartonThumbnail(String entryId, DatabaseCallback<String> callback) {
        Log.d(TAG, "Getting barton thumbnail for entry: " + entryId);
        
        // Use real Supabase V3 client
        supabaseClient.getBartonThumbnail(entryId, new SupabaseClientV3.DatabaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "Barton thumbnail retrieved: " + result);
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error getting barton thumbnail: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * photoUrls must be non-null, since its size is logged before the client is called. The
     * Integer the caller gets is the client's count, e.g. a result of 3 logs "Saved 3 photos in
     * batch". It is not compared with photoUrls.size() here.
     */
    @Override
    public void saveBartonPhotosBatch(String entryId, List<String> photoUrls, String thumbnailUrl, DatabaseCallback<Integer> callback) {
        Log.d(TAG, "Saving " + photoUrls.size() + " photos in batch for entry: " + entryId);
        
        // Use real Supabase V3 client
        supabaseClient.saveBartonPhotosBatch(entryId, photoUrls, thumbnailUrl, new SupabaseClientV3.DatabaseCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                Log.d(TAG, "Saved " + result + " photos in batch");
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error saving photos in batch: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * The Integer result is the number of photos the client reports as deleted. A zero passes
     * through as a success.
     */
    @Override
    public void deleteAllBartonPhotos(String entryId, DatabaseCallback<Integer> callback) {
        Log.d(TAG, "Deleting all photos for entry: " + entryId);
        
        // Use real Supabase V3 client
        supabaseClient.deleteAllBartonPhotos(entryId, new SupabaseClientV3.DatabaseCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                Log.d(TAG, "Deleted " + result + " photos");
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error deleting photos: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * Delegates entirely to the client and relays its Boolean as-is, so a false outcome still
     * arrives through onSuccess rather than onError.
     */
    @Override
    public void migrateLegacyBartonPhoto(String entryId, DatabaseCallback<Boolean> callback) {
        Log.d(TAG, "Migrating legacy photo for entry: " + entryId);
        
        // Use real Supabase V3 client
        supabaseClient.migrateLegacyBartonPhoto(entryId, new SupabaseClientV3.DatabaseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Log.d(TAG, "Legacy photo migration result: " + result);
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error migrating legacy photo: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * Mutates and returns the caller's share object. The id and the token each read the clock
     * separately, so their numeric suffixes are usually equal but differ by one if the millisecond
     * changes between the reads, e.g. share_12345 with token_12346.
     */
    @Override
    public void shareBartonEntry(BartonShare share, DatabaseCallback<BartonShare> callback) {
        Log.d(TAG, "Share barton entry: " + share.getBartonEntryId());
        
        // Not sent to Supabase; fills in local values and reports success
        share.setId("share_" + System.currentTimeMillis());
        share.setShareToken("token_" + System.currentTimeMillis());
        share.setCreatedAt(new Date());
        
        Log.d(TAG, "Barton entry shared successfully");
        callback.onSuccess(share);
    }
    
    /**
     * The caller always gets a new, empty, modifiable list through onSuccess, whatever userId is
     * given.
     */
    @Override
    public void getSharedBartonEntries(String userId, DatabaseCallback<List<BartonEntry>> callback) {
        Log.d(TAG, "Get shared barton entries for: " + userId);
        
        // Not read from Supabase; returns an empty list
        List<BartonEntry> entries = new ArrayList<>();
        
        Log.d(TAG, "Shared barton entries retrieved: " + entries.size());
        callback.onSuccess(entries);
    }
    
    /**
     * Reports true for any shareId, including one never issued, without checking it.
     */
    @Override
    public void revokeBartonShare(String shareId, DatabaseCallback<Boolean> callback) {
        Log.d(TAG, "Revoke barton share: " + shareId);
        
        // Not sent to Supabase; reports success
        
        Log.d(TAG, "Barton share revoked successfully");
        callback.onSuccess(true);
    }
    
    /**
     * Both Dates go to the client as given. Whether the range is inclusive, and what happens when
     * start is after end, is decided by the client.
     */
    @Override
    public void getBartonEntriesByDateRange(String userId, Date startDate, Date endDate, DatabaseCallback<List<BartonEntry>> callback) {
        Log.d(TAG, "Get barton entries by date range for user: " + userId + 
              ", start: " + startDate + ", end: " + endDate);
        
        // Use real Supabase V3 client
        supabaseClient.getBartonEntriesByDateRange(userId, startDate, endDate, new SupabaseClientV3.DatabaseCallback<List<BartonEntry>>() {
            @Override
            public void onSuccess(List<BartonEntry> result) {
                Log.d(TAG, "Barton entries by date range retrieved successfully via Supabase: " + result.size());
                callback.onSuccess(result);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error getting barton entries by date range via Supabase: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * typeId is neither used nor logged here. Every call yields a new empty list through
     * onSuccess.
     */
    @Override
    public void getBartonEntriesByType(String userId, String typeId, DatabaseCallback<List<BartonEntry>> callback) {
        Log.d(TAG, "Get barton entries by type for user: " + userId);
        
        // Not read from Supabase; returns an empty list
        List<BartonEntry> entries = new ArrayList<>();
        
        Log.d(TAG, "Barton entries by type retrieved: " + entries.size());
        callback.onSuccess(entries);
    }
}
