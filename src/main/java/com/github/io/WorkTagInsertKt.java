/*
 * Writes one WorkTag row per tag through the given DAO, pairing each tag with the same work id.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao;

import java.util.Iterator;
import java.util.Set;

/**
 * Inserts many tags associated with [id]
 */
public final class WorkTagInsertKt {
    /**
     * Delegates to insertTags, so the same null checks apply.
     */
    public static final void insertTagsRaw(WorkTagDao $this$insertTagsRaw, String id, Set tags) {
        insertTags($this$insertTagsRaw, id, tags);
    }

    /**
     * Throws if id or tags is null. An empty set inserts nothing, and every element must be a
     * String or the cast fails.
     */
    public static final void insertTags(WorkTagDao $this$insertTags, @NotNull String id, @NotNull Set tags) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Iterator<Object> iterator = tags.iterator();
        while (iterator.hasNext()) {
            String tag = (String) iterator.next();
            $this$insertTags.insert(new WorkTag(tag, id));
        }
    }
}
