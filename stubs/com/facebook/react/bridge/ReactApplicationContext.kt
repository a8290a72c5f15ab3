// Stand-in for React Native's ReactApplicationContext: the Context handed to native modules.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

class ReactApplicationContext(base: Context) : ContextWrapper(base)
