/*
 * Looks up and deletes SystemIdInfo rows by splitting a WorkGenerationalId into its work spec id
 * and generation for the DAO calls. getSystemIdInfo and removeSystemIdInfo only delegate to the
 * find and delete methods, and a null id is rejected inside those with NullPointerException.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;

public final class SystemIdInfoOps {
    @Nullable
    public static SystemIdInfo findSystemIdInfo(final SystemIdInfoDao dao, @NotNull final WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return dao.getSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
    }

    public static void deleteSystemIdInfo(final SystemIdInfoDao dao, @NotNull final WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        dao.removeSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
    }

    /**
     * Declares no nullability, but returns the same possibly null lookup result as
     * findSystemIdInfo.
     */
    public static SystemIdInfo getSystemIdInfo(final SystemIdInfoDao dao, final WorkGenerationalId id) {
        return findSystemIdInfo(dao, id);
    }

    public static void removeSystemIdInfo(final SystemIdInfoDao dao, final WorkGenerationalId id) {
        deleteSystemIdInfo(dao, id);
    }
}
