package com.accessmanagement.shelf

import android.app.Application

class MainApplication : Application()
