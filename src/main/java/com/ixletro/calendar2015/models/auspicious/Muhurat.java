package com.ixletro.calendar2015.models.auspicious;

/**
 * One muhurat of the "muhurat" list that Data wraps; nothing reads its fields yet.
 */
public class Muhurat {
}
