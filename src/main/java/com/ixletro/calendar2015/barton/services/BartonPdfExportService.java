package com.ixletro.calendar2015.barton.services;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.itextpdf.html2pdf.HtmlConverter;
import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.barton.utils.BartonHtmlGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Service for exporting Barton entries to PDF format
 * Uses iText HTML-to-PDF conversion
 */
public class BartonPdfExportService {
    
    private static final String TAG = "BartonPdfExportService";
    private static final String PDF_DIRECTORY = "ManipuriCalendar";
    private static final String PDF_PREFIX = "BartonEntries_";
    
    /**
     * Export Barton entries to PDF and trigger share intent
     */
    public static void exportToPdf(Context context, List<BartonEntry> entries, String userName, 
                                  PdfExportCallback callback) {
        // Fails before touching storage, so an empty list never leaves an empty PDF file behind.
        if (entries == null || entries.isEmpty()) {
            callback.onError("No entries to export");
            return;
        }
        
        // Check external storage availability
        if (!isExternalStorageWritable()) {
            callback.onError("External storage not available");
            return;
        }
        
        // Check storage permissions (only needed for Android < 10)
        if (!isStoragePermissionAvailable(context)) {
            callback.onError("Storage permission required but not granted");
            return;
        }
        
        // Any failure while generating, writing or sharing is reported once through onError; the
        // callback never receives both results.
        try {
            // Generate HTML content
            String htmlContent = BartonHtmlGenerator.generateHtml(entries, userName);
            Log.d(TAG, "Generated HTML content for " + entries.size() + " entries");
            
            // Create PDF file
            File pdfFile = createPdfFile(context);
            Log.d(TAG, "Created PDF file: " + pdfFile.getAbsolutePath());
            
            // Convert HTML to PDF using iText HtmlConverter
            convertHtmlToPdf(htmlContent, pdfFile);
            
            // Share the PDF file
            sharePdfFile(context, pdfFile, callback);
            
        } catch (Exception e) {
            Log.e(TAG, "Error exporting PDF", e);
            callback.onError("Failed to export PDF: " + e.getMessage());
        }
    }
    
    /**
     * Create PDF file in appropriate directory
     * Uses scoped storage for Android 10+ and public Documents for older versions
     */
    private static File createPdfFile(Context context) throws IOException {
        File directory;
        
        // For Android 10+ (API 29+), prefer scoped storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Use app-specific external files directory (no permission required)
            directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), PDF_DIRECTORY);
            Log.d(TAG, "Using scoped storage for Android 10+: " + directory.getAbsolutePath());
        } else {
            // For older versions, try public Documents directory if permission is available
            if (hasStoragePermission(context)) {
                directory = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS), PDF_DIRECTORY);
                Log.d(TAG, "Using public Documents directory: " + directory.getAbsolutePath());
            } else {
                // Fallback to app-specific directory if permission not available
                directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), PDF_DIRECTORY);
                Log.d(TAG, "Using app external files directory (no permission): " + directory.getAbsolutePath());
            }
        }
        
        // Ensure directory exists and is writable
        if (!directory.exists()) {
            // mkdirs also creates missing parent folders and returns false if any of them cannot
            // be made.
            boolean created = directory.mkdirs();
            if (!created) {
                Log.e(TAG, "Failed to create directory: " + directory.getAbsolutePath());
                throw new IOException("Failed to create PDF directory: " + directory.getAbsolutePath());
            }
            Log.d(TAG, "Created directory: " + directory.getAbsolutePath());
        }
        
        // Verify directory is writable
        if (!directory.canWrite()) {
            Log.e(TAG, "Directory is not writable: " + directory.getAbsolutePath());
            throw new IOException("PDF directory is not writable: " + directory.getAbsolutePath());
        }
        
        // Generate filename with timestamp
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
                .format(new Date());
        // Second resolution keeps names unique, e.g. BartonEntries_20240131_142501.pdf; two
        // exports within one second overwrite each other.
        String filename = PDF_PREFIX + timestamp + ".pdf";
        
        return new File(directory, filename);
    }
    
    /**
     * Convert HTML content to PDF using iText HtmlConverter
     */
    private static void convertHtmlToPdf(String htmlContent, File pdfFile) throws IOException {
        Log.d(TAG, "Converting HTML to PDF...");
        
        // try-with-resources closes the stream even if conversion throws, so the file handle never
        // stays open.
        try (FileOutputStream fos = new FileOutputStream(pdfFile)) {
            // Convert HTML to PDF
            HtmlConverter.convertToPdf(htmlContent, fos);
            Log.d(TAG, "PDF conversion completed successfully");
        }
    }
    
    /**
     * Share the PDF file using Android's share intent
     */
    private static void sharePdfFile(Context context, File pdfFile, PdfExportCallback callback) {
        try {
            // Create share intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            
            // Get URI for the PDF file (requires FileProvider)
            android.net.Uri contentUri = FileProvider.getUriForFile(context, 
                    context.getPackageName() + ".fileprovider", pdfFile);
            
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Barton Entries Report");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Barton entries exported from Manipuri Calendar App");
            // The receiving app can read the file only through this granted URI permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Needed because the caller's Context may not be an Activity.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            Log.d(TAG, "PDF file ready for sharing: " + pdfFile.getAbsolutePath());
            // The intent is handed back, not started; the caller decides when to launch the
            // chooser.
            callback.onSuccess(pdfFile, shareIntent);
            
        } catch (Exception e) {
            Log.e(TAG, "Error sharing PDF file", e);
            callback.onError("Failed to share PDF: " + e.getMessage());
        }
    }
    
    /**
     * Check if external storage is writable
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Read-only media reports a different state, so only a fully mounted volume counts as
        // writable.
        return Environment.MEDIA_MOUNTED.equals(state);
    }
    
    /**
     * Check if app has write permission for external storage
     */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * Check if storage permission is actually needed and available
     */
    public static boolean isStoragePermissionAvailable(Context context) {
        // For Android 10+, we use scoped storage which doesn't require permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true; // Always available with scoped storage
        }
        
        // For older versions, check if permission is granted
        return hasStoragePermission(context);
    }
    
    /**
     * Get file size in human-readable format
     */
    public static String getFileSizeString(File file) {
        if (file == null || !file.exists()) {
            return "Unknown size";
        }
        
        long sizeInBytes = file.length();
        if (sizeInBytes < 1024) {
            return sizeInBytes + " B";
        } else if (sizeInBytes < 1024 * 1024) {
            // 1536 bytes gives "1.5 KB"; Locale.ENGLISH keeps a dot as the decimal separator in
            // every device locale.
            return String.format(Locale.ENGLISH, "%.1f KB", sizeInBytes / 1024.0);
        } else {
            // 5242880 bytes gives "5.0 MB".
            return String.format(Locale.ENGLISH, "%.1f MB", sizeInBytes / (1024.0 * 1024.0));
        }
    }
    
    /**
     * Callback interface for PDF export operations
     */
    public interface PdfExportCallback {
        void onSuccess(File pdfFile, Intent shareIntent);
        void onError(String error);
    }
}
