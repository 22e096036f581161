/*
 * Drives a phone-number sign-in screen through Firebase phone authentication. The Get OTP button
 * normalizes the typed number, starts a 20-second watchdog and asks Firebase to send a code. The
 * shared mCallbacks object receives the outcome and cancels the watchdog; on onCodeSent it stores
 * the verification ID and resend token and switches to the code-entry panel. Verify builds a
 * credential from that stored ID and the typed code. Both that path and automatic verification end
 * in signInWithPhoneAuthCredential, which opens the account screen and saves the number on
 * success. A hint picker can also prefill the number field through onActivityResult.
 */
package com.ixletro.calendar2015.otp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.mcevent.EventPlaceMyAccountActivity;
import com.ixletro.utils.AppPreferenceUtils;
import com.ixletro.utils.logging.McApplicationLogging;

import java.util.concurrent.TimeUnit;

/**
 * Custom OTP screen.
 * This calls Firebase methods to do the OTP handling...
 *
 * Uses the credential API for getting the hint of the currently set
 * phone number in the device.
 */
public class OtpAuthenticationActivity extends BaseActivity {
    private static final String TAG = OtpAuthenticationActivity.class.getSimpleName();
    private FirebaseAuth mAuth;
    private String otpString;
    private RelativeLayout layoutInput, layoutVerify;
    private String enteredMobileNumberString;
    private TextView enteredPhoneNumber;
    private GoogleApiClient mGoogleApiClient;
    private EditText inputMobileNumber, inputOtp;
    private Button btnGetOtp, btnVerifyOtp;
    private SmsBroadcastReceiver mSmsBroadcastReceiver;
    private static final int REQ_USER_CONSENT = 200;
    /**
     * Set only by onCodeSent and passed back by resendVerificationCode so Firebase can tell a
     * resend apart from a fresh request.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthCredential mPhoneAuthCredential;
    /**
     * Overwritten on every onCodeSent, so Verify always pairs the typed code with the most recent
     * request.
     */
    private String mVerificationId;
    private int RESOLVE_HINT = 2;
    /**
     * Handler for the watchdog runnable. The callbacks clear it with
     * removeCallbacksAndMessages(null), which drops every runnable pending from repeated clicks,
     * not just the latest one.
     */
    private final Handler mProgressHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the content view
        setContentView(R.layout.activity_sms_otp);

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // Close OTP screen click
        findViewById(R.id.close_sign_in_iv).setOnClickListener(v -> finish());

        // UI components initialization
        initViews();

        // The normalized number is written back into the field so the user sees the prefixed form.
        // Because normalization keeps the last 10 characters, clicking again on "+91" plus 10
        // digits (13 characters) gives the same string rather than stacking the prefix.
        btnGetOtp.setOnClickListener(view -> {
            enteredMobileNumberString = inputMobileNumber.getText().toString();
            enteredMobileNumberString = getMobileNumberWithCountryCode(enteredMobileNumberString);
            inputMobileNumber.setText(enteredMobileNumberString);
            // Arms the watchdog before the request so a request that never calls back still clears
            // the progress indicator.
            setDelayForProgress();
            initiateGoogleOTP();
            McApplicationLogging.logOnClickOfSignInButton(OtpAuthenticationActivity.this);
        });

        btnVerifyOtp.setOnClickListener(view -> {
            McApplicationLogging.logOnClickOfVerifyButton(OtpAuthenticationActivity.this);
            // Uses the verification ID stored by the last onCodeSent. Input problems rejected by
            // getCredential are handled inside verifyPhoneNumberWithCode1.
            verifyPhoneNumberWithCode1(mVerificationId, inputOtp.getText().toString());
        });

        findViewById(R.id.otpResendTextView).setOnClickListener(view -> {
            resendVerificationCode();
        });
    }

    /**
     * Posts a one-shot runnable after 20000 ms (20 s). It hides the progress indicator and shows a
     * failure toast. onCodeSent and onVerificationFailed remove it.
     */
    private void setDelayForProgress() {
        mProgressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressIndicator();
                showRedToastMessage("Failed to send OTP request, Please try changing network and check!");
            }
        }, 20000);
    }

    private void initViews() {
        inputMobileNumber = findViewById(R.id.editTextInputMobile);
        inputOtp = findViewById(R.id.editTextOTP);
        btnGetOtp = findViewById(R.id.buttonGetOTP);
        btnVerifyOtp = findViewById(R.id.buttonVerify);
        layoutInput = findViewById(R.id.getOTPLayout);
        layoutVerify = findViewById(R.id.verifyOTPLayout);
        enteredPhoneNumber = findViewById(R.id.textViewEnteredPhone);
    }

    /**
     * INVISIBLE rather than GONE keeps the input panel's space in the layout while the code panel
     * is shown.
     */
    private void showOTPVerifyLayout() {
        enteredPhoneNumber.setText(enteredMobileNumberString);
        layoutInput.setVisibility(View.INVISIBLE);
        layoutVerify.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the system phone-number picker. Its result comes back to onActivityResult under the
     * RESOLVE_HINT request code.
     */
    public void getHintPhoneNumber() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();
        PendingIntent intent = Credentials.getClient(this).getHintPickerIntent(hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(), RESOLVE_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the hint picker's result is handled here; any other request code falls through
        // after the super call.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                // The credential ID holds the chosen phone number.
                String phoneNumberHint = credential.getId();
                try {
                    // Numbers of exactly 10 characters are kept as they are. A 12-character ID
                    // keeps its last 10 characters. A shorter one throws, and the catch blanks it,
                    // so the field ends up holding just "+91".
                    if (phoneNumberHint.length() == 10) {
                    } else if (phoneNumberHint.length() > 10) {
                        phoneNumberHint = phoneNumberHint.substring(phoneNumberHint.length() - 10);
                    } else {
                        throw new IllegalArgumentException("word has fewer than 3 characters!");
                    }
                } catch (Exception e) {
                    phoneNumberHint = "";
                    e.printStackTrace();
                }
                String countryCode = "+91";
                phoneNumberHint = countryCode + phoneNumberHint;
                inputMobileNumber.setText(phoneNumberHint);
            }
        }
    }

    /**
     * Mirrors the hint trimming for typed input. Exactly 10 characters stay unchanged, longer
     * input keeps its last 10, and shorter input becomes empty, so "12345" returns "+91". Any
     * exception also yields an empty string without the prefix.
     */
    private String getMobileNumberWithCountryCode(String enteredMobileNumber) {
        try {
            if (enteredMobileNumber.length() == 10) {
            } else if (enteredMobileNumber.length() > 10) {
                enteredMobileNumber = enteredMobileNumber.substring(enteredMobileNumber.length() - 10);
            } else {
                enteredMobileNumber = "";
            }
            String countryCode = "+91";
            enteredMobileNumber = countryCode + enteredMobileNumber;
        } catch (Exception e) {
            e.printStackTrace();
            enteredMobileNumber = "";
        }
        return enteredMobileNumber;
    }

    /**
     * Sends the code request for enteredMobileNumberString. The 60-second timeout bounds how long
     * Firebase waits for automatic code retrieval before the user must type the code.
     */
    private void initiateGoogleOTP() {
        showProgressIndicator();
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(enteredMobileNumberString)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity for callback binding
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Identical to initiateGoogleOTP except for the resend token. It reuses the number saved by
     * the last Get OTP click and the token saved by onCodeSent.
     */
    public void resendVerificationCode() {
        showProgressIndicator();
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(enteredMobileNumberString)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity for callback binding
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mResendToken)     // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }



    /**
     * One callback object serves both the first request and resends, so their results update the
     * same verification ID, token and panels.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            Log.d(TAG, "onVerificationCompleted:" + credential);
            signInWithPhoneAuthCredential(credential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Log.w(TAG, "onVerificationFailed", e);
            // Cancels the watchdog so its failure toast doesn't follow this one.
            mProgressHandler.removeCallbacksAndMessages(null);
            showRedToastMessage("OTP verification failed, please try again.");
            if (e instanceof FirebaseAuthInvalidCredentialsException) {
                // Invalid request
            } else if (e instanceof FirebaseTooManyRequestsException) {
                // Too many requests
            }
            hideProgressIndicator();
        }



        @Override
        public void onCodeSent(String verificationId,
                               PhoneAuthProvider.ForceResendingToken token) {
            Log.d(TAG, "onCodeSent:" + verificationId);
            // Cancels the watchdog because the request did reach Firebase.
            mProgressHandler.removeCallbacksAndMessages(null);
            showGreenToastMessage("OTP request sent. Please wait for sometime.");

            // Save verification ID and resending token so we can use them later
            mVerificationId = verificationId;
            mResendToken = token;

            showOTPVerifyLayout();
            hideProgressIndicator();
        }
    };


    /**
     * Shows progress before building the credential. Every exit path hides it again, either in the
     * catch here or in the sign-in listener.
     */
    private void verifyPhoneNumberWithCode1(String mVerificationId, String code) {
        showProgressIndicator();
        PhoneAuthCredential credential;
        try {
            credential = PhoneAuthProvider.getCredential(mVerificationId, code);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "getCredential:failure", e);
            showRedToastMessage("Wrong OTP, please check the code and try again.");
            hideProgressIndicator();
            return;
        }
        signInWithPhoneAuthCredential(credential);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The listener is bound to this activity, so Play services removes it when the activity
        // stops and a late result won't touch a stopped screen.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success
                            Log.d(TAG, "signInWithCredential:success");
                            showGreenToastMessage("You are successfully signed in!");
                            task.getResult().getUser();
                            hideProgressIndicator();
                            //Maintaining the Sign in state and launching myAccount page and stuff
                            Intent myAccountIntent = new Intent(OtpAuthenticationActivity.this, EventPlaceMyAccountActivity.class);
                            // Starts the account screen and stores the entered number as the
                            // logged-in user ID before finish() closes this screen.
                            startActivity(myAccountIntent);
                            AppPreferenceUtils.saveLoggedInUserId(OtpAuthenticationActivity.this, enteredMobileNumberString);
                            finish();
                        } else {
                            // Sign in failed
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            // Only invalid-code failures show a toast. Other failures are logged
                            // and just hide the progress indicator.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                showRedToastMessage("Wrong OTP, please check the code and try again.");
                            }
                            hideProgressIndicator();
                        }
                    }
                });
    }

}
