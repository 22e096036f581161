/*
 * Mutable value holder for a chat room member's name, join date and photo URL, all kept as
 * strings. The three-argument constructor fills every field at once, while the empty constructor
 * plus setters allows filling one field at a time, such as by libraries that build objects
 * reflectively.
 */
package com.ixletro.calendar2015.models.users;

public class ChatroomUser {
    private String userName;
    private String userJoinedDate;
    private String userPhotoUrl;

    public ChatroomUser(String userName, String userJoinedDate, String userPhotoUrl) {
        this.userName = userName;
        this.userJoinedDate = userJoinedDate;
        this.userPhotoUrl = userPhotoUrl;
    }

    public ChatroomUser() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserJoinedDate() {
        return userJoinedDate;
    }

    public void setUserJoinedDate(String userJoinedDate) {
        this.userJoinedDate = userJoinedDate;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }
}
