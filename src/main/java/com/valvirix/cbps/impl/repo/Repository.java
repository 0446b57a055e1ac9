package com.valvirix.cbps.impl.repo;

import com.github.io.ClosableResource;

/**
 * This type provides API for storing and retrieving application data.
 */
public interface Repository {
    Properties properties();


    /**
     * @param fileName name of the blob
     * @return content of the blob
     * @throws IoException if an error occurs
     */
    byte[] readBlob(String fileName);

    /**
     * Begins new session of modifying this repository.
     *
     * @return new editor instance
     */
    Editor edit();

    /**
     * Interface which provides methods for modifying some Repository instance
     * and for committing these modifications so they will be stored in the Repository.
     */
    interface Editor extends Repository, ClosableResource {
        /**
         * Adds not null byte array to this Editor and return name of this array.
         *
         * @param bytes not null byte array
         * @return not null name of the byte array
         */
        String saveBlob(byte[] bytes);


        /**
         * Removes blob with the specified name.
         *
         * @param fileName name of the blob
         */
        void removeBlob(String fileName);

        /**
         * Commits all done modifications of this editor.
         * This method can be invoked only once.
         *
         * @throws IllegalStateException if this method invoked more then once
         */
        void commit();
    }
}
