package com.solrevia.data;

/**
 * The user's answer to the rate-app prompt; None until asked.
 */
public enum UserRateApp {
    None, Later, No, Rated
}
