/*
 * Singleton holder of two deprecated UTF-8 size helpers. Both are marked at ERROR level and point
 * Kotlin callers to the utf8Size extension. Each checks the string for null and delegates to
 * Utf8Sizes.
 */
package com.github.io;

@DeprecatedApi(
   message = "changed in Okio 2.x"
)
public final class Instances {
   @NotNull
   public static final Instances INSTANCE = new Instances();

   private Instances() {
   }

   @DeprecatedApi(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplacementHint(
   expression = "string.utf8Size()",
   imports = {"okio.utf8Size"}
)
   )
   public final long utf8Size(@NotNull String string) {
      Intrinsics2.checkParameterNotNull(string, "string");
      // The mask 3 makes both index arguments take their defaults, so the whole string is
      // measured.
      return Utf8Sizes.utf8SizeWithDefaults(string, 0, 0, 3, (Object)null);
   }

   @DeprecatedApi(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplacementHint(
   expression = "string.utf8Size(beginIndex, endIndex)",
   imports = {"okio.utf8Size"}
)
   )
   public final long utf8Size(@NotNull String string, int beginIndex, int endIndex) {
      Intrinsics2.checkParameterNotNull(string, "string");
      // Counts only the chars from beginIndex up to endIndex.
      return Utf8Sizes.utf8Size(string, beginIndex, endIndex);
   }
}
