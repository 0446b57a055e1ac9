package com.github.io;

@SinceVersion(
   version = "1.3"
)
public interface CallerFrameProvider {
   @NullableAnnotation
   StackTraceElement getStackTraceElement();

   /**
    * Links to the caller's frame. Either result may be null.
    */
   @NullableAnnotation
   CallerFrameProvider getCallerFrame();
}
