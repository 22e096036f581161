/*
 * Supplies fragment subclasses with shared helpers: a reusable progress dialog, colored and
 * gradient-styled Snackbars and toasts, and OK-only dialogs built from custom layouts. It also
 * offers network, GPS, permission and running-service checks, plus rounded image loading through
 * Glide. The progress dialog is created in onCreate, so subclasses that override onCreate must
 * call super before using showProgressIndicator or hideProgressIndicator. Apart from the static
 * gradient toast and the progress pair, the helpers call getContext, getActivity or the fragment
 * itself, and so expect an attached fragment.
 */
package com.ixletro.calendar2015.screens.fragments;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;

public class BaseFragment extends Fragment {
    /**
     * One dialog per fragment, created in onCreate with a transparent style and cancelable by the
     * user, then reused for every show and hide.
     */
    private ProgressDialog mProgressDialog;
    protected boolean boolean_permission = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is available here because onCreate runs after attachment; calling
        // showProgressIndicator before onCreate would dereference a null field.
        mProgressDialog = new ProgressDialog(getContext(), R.style.TransparentDialog);
        mProgressDialog.setCancelable(true);
    }

    protected void showProgressIndicator() {
        mProgressDialog.show();
    }

    protected void hideProgressIndicator() {
        // The isShowing check turns an unmatched hide into a no-op instead of dismissing a dialog
        // that is not shown.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void showRedToastMessage(String message) {
        // All three colored variants attach to the activity's content root, so the bar appears
        // above whatever the fragment shows; they differ only in the background color resource.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),
                message, Snackbar.LENGTH_SHORT);
        View view = snackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.red_light));
        snackbar.show();
    }

    protected void showGreenToastMessage(String message) {
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),
                message, Snackbar.LENGTH_SHORT);
        View view = snackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.green));
        snackbar.show();
    }

    protected void showGoldToastMessage(String message) {
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),
                message, Snackbar.LENGTH_SHORT);

        View view = snackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.yellow));
        snackbar.show();
    }

    protected boolean isNetworkConnected() {
        if (NetworkUtils.isConnectedToInternet(getContext())) {
            return true;
        } else return false;
    }

    protected void showSuccessDialog(String message) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View customLayout = inflater.inflate(R.layout.dialog_fragment_ok, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setView(customLayout);

        // Built non-cancelable, so the dialog closes only through OK, whose handler cancels it;
        // the negative button gets an empty label and an empty handler.
        alert.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {

                    }
                });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    protected void showFailedDialog(String message) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View customLayout = inflater.inflate(R.layout.dialog_fragment_failed, null);

        // Unlike the success variant, this one writes message into the layout's status text view
        // before building the dialog.
        TextView statusTextView = customLayout.findViewById(R.id.customFailedDialogStatusTextView);
        statusTextView.setText(message);

        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setView(customLayout);

        alert.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {

                    }
                });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }


    public boolean isGPSEnabled() {
        // Only GPS_PROVIDER is checked, so a device with only network-based location enabled
        // reports false.
        LocationManager locationManager = (LocationManager) getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void askForLocationPermission() {
        // Opens the system location settings screen only when GPS is off; it does not request the
        // runtime permission itself.
        if (!isGPSEnabled()) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    protected boolean checkLocationPermission() {
        // Tests ACCESS_FINE_LOCATION and returns false whenever it is not granted. The
        // shouldShowRequestPermissionRationale result is discarded and does not affect the return
        // value.
        int accessCoarseLocation = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (accessCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION);
            return false;
        } else {
            return true;
        }
    }

    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE places no cap on the returned list. A service counts as running when
        // its component class name equals the fully qualified name of serviceClass.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("isMyServiceRunning?", true + "");
                return true;
            }
        }
        Log.i("isMyServiceRunning?", false + "");
        return false;
    }

    public void loadPicture(ImageView imageView, String url) {

        try {
            // RoundedCorners(20) clips the corners to a 20-pixel radius, and on a failed load
            // Glide shows image_placeholder. Glide.with(this) ties the request to this fragment's
            // lifecycle.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));

            Glide.with(this).load(url)
                    .apply(requestOptions)
                    .error(R.drawable.image_placeholder)
                    .into(imageView);
        } catch (Exception e) {
            // Exceptions thrown while building the request are printed and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Shows a modern gradient toast message
     *
     * @param context       The context
     * @param message       The message to display
     * @param gradientStart The starting color of the gradient
     * @param gradientEnd   The ending color of the gradient
     */
    public static void showGradientToast(Context context, String message, @ColorInt int gradientStart,
                                         @ColorInt int gradientEnd) {
        // Create custom view for toast
        TextView textView = new TextView(context);
        textView.setText(message);
        // This padding and the 15f corner radius below are raw pixels, so their on-screen size
        // changes with screen density.
        textView.setPadding(20, 15, 20, 15);
        textView.setTextColor(Color.WHITE);

        // Create gradient background
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{gradientStart, gradientEnd}
        );
        gradient.setCornerRadius(15f); // Rounded corners

        // Combine background and gradient
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                gradient,
                textView.getBackground()
        });

        // Create toast
        Toast toast = new Toast(context);
        // The LayerDrawable stacks the gradient beneath the TextView's original background. It is
        // set on the view after setView, which still takes effect because the toast shows that
        // same TextView object.
        toast.setView(textView);
        toast.setGravity(Gravity.BOTTOM, 0, 100); // Bottom with 100px offset
        toast.setDuration(Toast.LENGTH_SHORT);

        // Apply gradient background
        textView.setBackground(layerDrawable);

        toast.show();
    }

    public void showGradientSnackbar(String message) {
        final View rootView = getActivity().findViewById(android.R.id.content);
        final Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT); // Duration set here

        // The gradient runs left to right from the parsed start color to cyan and replaces the
        // snackbar's default background.
        int gradientStartColor = Color.parseColor("#A218BA"); // Start Gradient Color
        int gradientEndColor = Color.CYAN; // End Gradient Color

        View snackbarView = snackbar.getView();

        // Style the snackbar text
        TextView snackbarText = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);
        snackbarText.setTextColor(Color.WHITE);
        // Passing the current typeface keeps its family and only adds bold.
        snackbarText.setTypeface(snackbarText.getTypeface(), Typeface.BOLD); // Make text bold
        snackbarText.setLetterSpacing(0.03f); // Adjust spacing between letters

        // Apply gradient background
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, // Change this for direction
                new int[]{gradientStartColor, gradientEndColor}
        );
        snackbarView.setBackground(gradientDrawable);

        // Get layout params and modify them
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        // The params are cast to FrameLayout.LayoutParams, which requires the snackbar's parent to
        // be a FrameLayout such as the content root.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // Center & Bottom
        // applyDimension of 0 dp yields 0 px at any density, so the bar sits flush with the bottom
        // edge.
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                rootView.getContext().getResources().getDisplayMetrics()); // Margin from bottom
        snackbarView.setLayoutParams(params);

        // Show Snackbar with auto-hide
        snackbar.show();
    }


}
