package app.vava.ang.viewmodel

import android.app.Application

/** Tells the splash screen whether a V2Ray session is running. */
class SplashViewModel(application: Application) : V2RayStateViewModel(application)
