package com.ixletro.calendar2015.common.utils;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;

import java.lang.reflect.Method;

public class WebViewUtils {
    private static final String TAG = "WebViewUtils";
    
    /**
     * Check if WebView is available on the device
     */
    public static boolean isWebViewAvailable(Context context) {
        // A null context is treated as "WebView unavailable".
        if (context == null) {
            return false;
        }
        
        try {
            // First check: Try to get WebView provider (doesn't require instantiation)
            Class<?> webViewFactoryClass = Class.forName("android.webkit.WebViewFactory");
            Method getProviderMethod = webViewFactoryClass.getMethod("getProvider");
            Object provider = getProviderMethod.invoke(null);
            
            if (provider == null) {
                Log.w(TAG, "WebView provider is null");
                return false;
            }
            
            // Second check: Try to get user agent (this will fail if WebView is not available)
            // This check doesn't create a WebView instance, just retrieves the default user agent
            try {
                // Reading the default user agent loads the WebView provider without creating a
                // WebView. It throws when no provider is installed or when the provider is
                // disabled.
                String userAgent = WebSettings.getDefaultUserAgent(context);
                if (userAgent == null || userAgent.isEmpty()) {
                    Log.w(TAG, "WebView user agent is null or empty");
                    return false;
                }
                Log.d(TAG, "WebView is available");
                return true;
            } catch (Exception e) {
                Log.w(TAG, "Failed to get WebView user agent (WebView not available): " + e.getMessage());
                return false;
            }
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "WebViewFactory class not found: " + e.getMessage());
            return false;
        } catch (Exception e) {
            Log.w(TAG, "WebView is not available: " + e.getClass().getSimpleName() + " - " + e.getMessage());
            return false;
        }
    }
}
