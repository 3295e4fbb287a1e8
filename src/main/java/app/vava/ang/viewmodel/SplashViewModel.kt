package app.vava.ang.viewmodel

import android.app.Application
import app.vava.ang.api.repository.AppRepository

/** Tells the splash screen whether a V2Ray session is running. */
class SplashViewModel(application: Application, repository: AppRepository) :
    V2RayStateViewModel(application)
