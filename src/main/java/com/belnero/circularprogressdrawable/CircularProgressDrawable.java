package com.belnero.circularprogressdrawable;

/**
 * Only a field type in the tree (SplashScreeen); nothing creates or calls it.
 */
public class CircularProgressDrawable {
}
