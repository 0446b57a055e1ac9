/*
 * Finds the name of the Java module that a continuation's class belongs to, through reflection.
 * The first call looks up Class.getModule, Module.getDescriptor and ModuleDescriptor.name using
 * the continuation's class loader and keeps them in a static cache. If that lookup throws, the
 * NOT_FOUND marker is cached and every later call returns null without trying again. Null is also
 * returned when a step yields null or the name is not a String.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.lang.reflect.Method;

@mp1("SMAP\nDebugMetadata.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugMetadata.kt\nkotlin/coroutines/jvm/internal/ModuleNameRetriever\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,158:1\n1#2:159\n*E\n")
final class ModuleNameRetriever {
    @NotNull
    public static final ModuleNameRetriever INSTANCE = new ModuleNameRetriever();
    // Cached when the module reflection methods could not be resolved.
    @NotNull
    private static final MethodCache NOT_FOUND = new MethodCache(null, null, null);
    /**
     * Null until the first lookup. After that it holds either the resolved methods or NOT_FOUND.
     */
    @oK0
    private static MethodCache cachedMethods;

    private static final class MethodCache {
        @oK0
        @pm0
        public final Method getDescriptorMethod;
        @oK0
        @pm0
        public final Method getModuleMethod;
        @oK0
        @pm0
        public final Method getNameMethod;

        public MethodCache(@oK0 Method getModuleMethod, @oK0 Method getDescriptorMethod, @oK0 Method getNameMethod) {
            this.getModuleMethod = getModuleMethod;
            this.getDescriptorMethod = getDescriptorMethod;
            this.getNameMethod = getNameMethod;
        }
    }

    private ModuleNameRetriever() {
    }

    private MethodCache loadMethods(pb continuation) {
        Method getModuleMethod;
        try {
            getModuleMethod = Class.class.getDeclaredMethod("getModule", new Class[0]);
            // The module classes are loaded by name through the continuation's class loader, so
            // the code needs no compile-time reference to them.
            Method getDescriptorMethod = continuation.getClass().getClassLoader().loadClass("java.lang.Module").getDeclaredMethod("getDescriptor", new Class[0]);
            Method getNameMethod = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name", new Class[0]);
            cachedMethods = new MethodCache(getModuleMethod, getDescriptorMethod, getNameMethod);
            return cachedMethods;
        } catch (Exception e) {
            cachedMethods = NOT_FOUND;
            return NOT_FOUND;
        }
    }

    @oK0
    public String getModuleName(@NotNull pb continuation) {
        try {
            kj0.p(continuation, "continuation");
            MethodCache methods = cachedMethods;
            if (methods == null) {
                methods = loadMethods(continuation);
            }
            // This is an identity check against the single marker instance.
            if (methods == NOT_FOUND) {
                return null;
            }
            Object obj;
            Method getModuleMethod = methods.getModuleMethod;
            if (getModuleMethod != null) {
                // getModule is an instance method of Class, so the continuation's Class object is
                // the receiver.
                obj = getModuleMethod.invoke(continuation.getClass(), new Object[0]);
            } else {
                obj = null;
            }
            if (obj == null) {
                return null;
            }
            Method getDescriptorMethod = methods.getDescriptorMethod;
            if (getDescriptorMethod != null) {
                obj = getDescriptorMethod.invoke(obj, new Object[0]);
            } else {
                obj = null;
            }
            // An unnamed module has no descriptor, so it ends here with null.
            if (obj == null) {
                return null;
            }
            Method getNameMethod = methods.getNameMethod;
            if (getNameMethod != null) {
                obj = getNameMethod.invoke(obj, new Object[0]);
            } else {
                obj = null;
            }
            return obj instanceof String ? (String) obj : null;
        } catch (Throwable thrown) {
            // Reflection failures such as InvocationTargetException are rethrown unchanged, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
