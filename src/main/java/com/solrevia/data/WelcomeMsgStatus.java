package com.solrevia.data;

/**
 * How the welcome message was triggered, and whether it has been shown.
 */
public enum WelcomeMsgStatus {
    Created, ByLink, ByRequest, Shown
}
