package com.obvania.dailyincome.sdk;

import android.app.Application;

/** The application base that AppController extends. */
public class MainApp extends Application {
}
