/*
 * Empty Application subclass that adds nothing beyond Android's base Application behavior.
 */
package com.mineza.port.android;

import android.app.Application;

@SuppressWarnings("all")
public class UmBaseApplication extends Application {

}
