package com.evratix.baseproject.config;

/**
 * Server addresses. APP_DOMAIN is the app's base URL (the "base_url" setting), set when the app
 * starts.
 */
public class ApiConfig {
    public static String APP_DOMAIN = "";
}
