package com.prilevex;

/**
 * App-wide framework options. The app sets none, so it holds nothing yet.
 */
public class AppOptions {
}
