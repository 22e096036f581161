/*
 * Builds tokens from a given JSON payload, with a fixed header and a dummy signature, and checks
 * how JWTUtils reads expiry from the exp claim. It also checks what JWTUtils answers for tokens it
 * cannot read.
 */
package com.ixletro.calendar2015.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JWTUtilsTest {
    /**
     * The flags produce URL-safe, unpadded, single-line segments like real JWT parts. NO_WRAP
     * keeps line breaks out of the token.
     */
    static String token(String payloadJson) {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8), flags) + ".sig";
    }

    @Test
    public void expiryIsReadFromTheExpClaim() {
        long now = System.currentTimeMillis() / 1000;
        // An exp 5 seconds in the past counts as expired, while one an hour ahead does not.
        assertTrue(JWTUtils.isTokenExpired(token("{\"exp\":" + (now - 5) + "}")));
        assertFalse(JWTUtils.isTokenExpired(token("{\"exp\":" + (now + 3600) + "}")));
        // A token 60 seconds from expiry counts as expiring soon with 5, so that window is longer
        // than 60 seconds.
        assertTrue(JWTUtils.isTokenExpiringSoon(token("{\"exp\":" + (now + 60) + "}"), 5));
    }

    @Test
    public void unreadableTokensCountAsNotExpired() {
        // A string that is not three dot-separated parts has no expiration and gives -1.
        assertEquals(-1, JWTUtils.getTokenExpiration("not-a-jwt"));
        // A payload without exp and a null token both count as not expired.
        assertFalse(JWTUtils.isTokenExpired(token("{\"sub\":\"x\"}")));
        assertFalse(JWTUtils.isTokenExpired(null));
    }
}
