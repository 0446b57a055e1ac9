/*
 * Stores a Properties object in one file inside a directory, and byte blobs as separate files
 * beside it. All changes go through editors. edit() takes a reentrant lock that only the editor's
 * close() releases, so nested edit() calls on the same thread stack editors, each pointing at the
 * one before. An editor works on its own pending Properties. A nested commit hands them to its
 * parent, while the outermost commit writes them to the properties file and makes them current.
 * Blob files are written at once and deleted on close if no commit happened, while removed blobs
 * are deleted only after an outermost commit.
 */
package com.valvirix.cbps.impl.repo;

import com.app.bytes.Invoker;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.ResourceTable;

import java.util.Objects;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public class FileRepository implements Repository {
    final File directory;
    final File propertiesFile;
    final ReentrantLock lock = new ReentrantLock();
    /**
     * Volatile because properties() reads it without the lock, while the outermost commit replaces
     * it.
     */
    volatile Properties current;
    /**
     * Innermost open editor, or null; it is guarded by lock and becomes the parent of the next
     * editor.
     */
    ReentrantEditor currentEditor;

    public FileRepository(File directory) {
        Objects.requireNonNull(directory);
        this.directory = directory;
        // An existing directory is accepted as is; if mkdirs() fails, the constructor throws
        // instead of leaving the repository with nowhere to write.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new CannotCrateDirectoryException(directory);
        }
        // name of the file holding the stored properties
        String name = (String) ResourceTable.dispatch(new Object[]{1634820420}, 4186275, -4186272, 1634820420);
        propertiesFile = new File(directory, name);
        if (!propertiesFile.exists()) {
            current = new Properties();
        } else {
            byte[] bytes = readFile(propertiesFile);
            current = (Properties) MessageCodec2.dispatch(new Object[]{bytes, new Properties()}, -841510832, 841510854,
                    (int) System.currentTimeMillis());
        }
    }

    @Override
    public Editor edit() {
        // The lock stays held after return and is released only by the editor's close(), so close
        // must run on the thread that called edit().
        lock.lock();
        try {
            currentEditor = new ReentrantEditor(currentEditor);
            return currentEditor;
        } catch (Exception e) {
            // If building the editor fails, nothing could ever close it, so the lock is released
            // here.
            lock.unlock();
            throw e;
        }
    }

    @Override
    public Properties properties() {
        // returns new Properties built from the JSON form of the current ones
        PageCache json = (PageCache) Invoker.invoke(new Object[]{current.json_2()}, 630021668, -630021645,
                (int) System.currentTimeMillis());
        return new Properties(json);
    }

    @Override
    public byte[] readBlob(String fileName) {
        if (new File(directory, fileName).exists()) {
            return readFile(new File(directory, fileName));
        }
        // A missing blob gives null rather than an error, while read failures still surface as
        // IoException.
        return null;
    }

    static void writeFile(File file, byte[] content) {
        // FileOutputStream replaces any existing content, and every failure is wrapped in the
        // unchecked IoException.
        try (OutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(content);
        } catch (Exception e) {
            throw new IoException(e);
        }
    }

    private static byte[] readFile(File file) {
        try (InputStream inputStream = new FileInputStream(file)) {
            // The array is sized from available() on a fresh stream, and readFully then needs
            // exactly that many bytes.
            byte[] data = new byte[inputStream.available()];
            new DataInputStream(inputStream).readFully(data);
            return data;
        } catch (Exception e) {
            throw new IoException(e);
        }
    }

    class ReentrantEditor implements Editor {
        private FileRepository owner = FileRepository.this;
        private ReentrantEditor parent;
        /**
         * Names of blob files written by this editor or handed up by committed child editors.
         */
        private ArrayList<String> savedBlobs = new ArrayList<String>();
        /**
         * Names marked for removal; the files stay on disk until the outermost editor closes after
         * committing.
         */
        private ArrayList<String> removedBlobs = new ArrayList<String>();
        private boolean committed;
        private Properties pending;

        /**
         * @param parent     nullable parent
         */
        ReentrantEditor(ReentrantEditor parent) {
            this.parent = ((null != parent) ? parent : null);
            // starts from the properties of the parent editor, or of the repository if there is none
            PageCache json = (PageCache) Invoker.invoke(new Object[]{(parent == null ? FileRepository.this.current
                    : parent.pending).json_2()}, -364806548, 364806554, (int) System.currentTimeMillis());
            pending = new Properties(json);
        }

        @Override
        public String saveBlob(byte[] bytes) {
            Objects.requireNonNull(bytes);
            String fileName = UUID.randomUUID().toString();
            // The file exists at once, but close() deletes it unless this editor committed.
            FileRepository.writeFile(new File(owner.directory, fileName), bytes);
            savedBlobs.add(fileName);
            return fileName;
        }

        @Override
        public void removeBlob(String fileName) {
            if (null != fileName) {
                removedBlobs.add(fileName);
            }

        }

        @Override
        public byte[] readBlob(String fileName) {
            // Blobs removed in this editor read as null even though their files still exist.
            if (!removedBlobs.contains(fileName)) {
                return owner.readBlob(fileName);
            } else {
                return null;
            }

        }

        @Override
        public void commit() {
            if (committed) {
                throw new IllegalStateException();
            }
            PageCache json = pending.json_2();
            Invoker.invoke(new Object[]{json}, 401855402, -401855376, (int) System.currentTimeMillis());
            Properties copy = new Properties((PageCache) Invoker.invoke(new Object[]{json}, -1296773578, 1296773591,
                    (int) System.currentTimeMillis()));
            // A child commit only replaces the parent's pending properties; nothing reaches disk
            // until the outermost commit.
            if (null != parent) {
                committed = true;
                parent.pending = copy;
            } else {
                byte[] bytes = (byte[]) MessageCodec2.dispatch(new Object[]{copy}, 30084472, -30084467,
                        (int) System.currentTimeMillis());
                // If writing fails, committed stays false and current is unchanged, so close()
                // then deletes this editor's saved blobs.
                FileRepository.writeFile(owner.propertiesFile, bytes);
                committed = true;
                owner.current = copy;
            }
        }

        @Override
        public Properties properties() {
            return pending;
        }

        @Override
        public Editor edit() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void close() {
            if (null != parent) {
                // Restoring the parent first lets a later edit() nest under it again, and the
                // single unlock balances the lock() taken in edit().
                owner.currentEditor = parent;
                owner.lock.unlock();
                if (committed) {
                    // After a child commit, its blob lists move up so the parent's close decides
                    // their fate; without a commit, its new files are deleted now.
                    parent.savedBlobs.addAll(savedBlobs);
                    parent.removedBlobs.addAll(removedBlobs);
                } else {
                    for (String file : savedBlobs) {
                        new File(owner.directory, file).delete();
                    }
                }
            } else {
                owner.currentEditor = null;
                owner.lock.unlock();
                // At the outermost close, a commit means the removed blobs are deleted; otherwise
                // the blobs saved in this session are deleted.
                for (String file : committed ? removedBlobs : savedBlobs) {
                    new File(owner.directory, file).delete();
                }
            }

        }
    }
}
