package com.ixletro.calendar2015.notification;

/**
 * Notification helper held by ManCalndrFirbaseMessagingService. Only its type is used so far; nothing
 * calls its members.
 */
public class NotificationUtils {
}
