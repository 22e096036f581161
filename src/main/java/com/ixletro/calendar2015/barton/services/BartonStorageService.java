package com.ixletro.calendar2015.barton.services;

/**
 * Storage service interface for Barton feature
 * Handles photo uploads and management via Supabase Storage
 */
public interface BartonStorageService {

    // Photo Upload
    void uploadBartonPhoto(byte[] imageData, String fileName, String barId, StorageCallback<String> callback);
    void uploadProfilePicture(byte[] imageData, String fileName, String userId, StorageCallback<String> callback);

    // Photo Management
    void deleteBartonPhoto(String photoUrl, StorageCallback<Boolean> callback);
    void deleteProfilePicture(String photoUrl, StorageCallback<Boolean> callback);

    // Photo Download
    void downloadBartonPhoto(String photoUrl, StorageCallback<byte[]> callback);
    void downloadProfilePicture(String photoUrl, StorageCallback<byte[]> callback);

    // Thumbnail Generation
    void generateThumbnail(String originalUrl, String thumbnailSize, StorageCallback<String> callback);

    // File Validation
    boolean validateImageFile(byte[] imageData, String mimeType);
    String generateUniqueFileName(String originalName, String extension);

    // Callback interface
    interface StorageCallback<T> {
        void onSuccess(T result);
        void onError(String error);
    }
}
