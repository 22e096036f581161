package com.ixletro.calendar2015.models.auspicious;

/**
 * Auspicious-time answer held by AuspiciousTimeFragment. Only its type is used so far; nothing reads
 * its members.
 */
public class AuspiciousProKeralaResponse {
}
