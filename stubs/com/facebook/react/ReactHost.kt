// Stand-in for React Native's ReactHost: no JS engine runs here. It keeps the packages the app
// registered and plays React Native's part for JavaScript against them: it asks each package for
// its native modules and calls a module's @ReactMethod by name.
package com.facebook.react

import android.content.Context
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod

class ReactHost(context: Context, val packages: List<ReactPackage>) {
  private val reactContext = ReactApplicationContext(context)

  /** The native modules of every registered package, created once, as React Native does. */
  val nativeModules: List<NativeModule> by lazy {
    packages.flatMap { it.createNativeModules(reactContext) }
  }

  /** Calls [methodName], which must be a @ReactMethod, on the module named [moduleName]. */
  fun callReactMethod(moduleName: String, methodName: String, vararg args: Any?) {
    val module = nativeModules.firstOrNull { it.getName() == moduleName }
        ?: throw IllegalArgumentException("No native module named $moduleName")
    val method = module.javaClass.methods.firstOrNull {
      it.name == methodName && it.parameterCount == args.size &&
          it.isAnnotationPresent(ReactMethod::class.java)
    } ?: throw IllegalArgumentException("$moduleName has no @ReactMethod $methodName")
    method.invoke(module, *args)
  }
}
