/*
 * Keeps a capped list of recorded errors in a repository blob whose name is held in the
 * errors-file property. Reads go through readErrorList, which yields an empty list when no name is
 * set or the blob is missing. Otherwise it passes the bytes through MaskedData.dispatch and then
 * MessageCodec2.dispatch; saveErrorList applies the two in the opposite order. Each change opens
 * an editor, saves a new blob, points the property at it, removes the old blob and commits.
 * pruneErrorsAfter only filters a loaded copy and writes nothing back.
 */
package com.valvirix.cbps.impl;

import android.graphics.Color;
import android.media.AudioTrack;

import com.app.bytes.ListCodec;
import com.app.bytes.MessageCodec2;
import com.valvirix.cbps.impl.repo.Error;
import com.valvirix.cbps.impl.repo.ErrorList;
import com.valvirix.cbps.impl.repo.Properties;
import com.valvirix.cbps.impl.repo.Repository;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

class ErrorRegister {
  private static int stateSlotA = 0;
  private static int stateSlotB = 1;

  /**
   * Writes the list as a fresh blob and repoints the property at it; the previous blob stays until
   * the caller removes it.
   */
  private static void saveErrorList(Repository.Editor editor, ErrorList errorList) {
    stateSlotB = (stateSlotA + 53) % 128;
    String savedFilename =
        editor.saveBlob(
            (byte[])
                MaskedData.dispatch(
                    new Object[] {
                      (byte[])
                          MessageCodec2.dispatch(
                              new Object[] {errorList}, 30084472, -30084467, (int) System.currentTimeMillis())
                    },
                    529291659,
                    -529291658,
                    (int) System.currentTimeMillis()));
    Properties properties = editor.properties();
    properties.setErrorsFile(savedFilename);
    stateSlotA = (stateSlotB + 61) % 128;
  }

  private final Repository repository;

  private static char[] keyChars = new char[] {
    31336, 31327, 31337, 31333, 31256, 31306, 31297, 31307,
    31325, 31331, 31338, 31319, 31313, 31234, 31321, 31308
  };

  private static char sentinelChar = 20390;

  ErrorRegister(Repository repository) {
    this.repository = repository;
  }

  /**
   * The three int arguments are ignored; args must hold the repository and then the filename.
   */
  public static Object dispatchReadErrorList(Object[] args, int mask, int bias, int nonce) {
    return readErrorList(args);
  }

  private static ErrorList loadErrorListFile(Repository repo, String filename) {
    return (ErrorList) dispatchReadErrorList(new Object[] {repo, filename}, -2103902276, 2103902276, (int) System.currentTimeMillis());
  }

  /**
   * Stores the code, the current time and the printed stack trace of the exception as the newest
   * entry.
   */
  final void recordError(int errorCode, Exception throwable) {
    stateSlotB = (stateSlotA + 65) % 128;
    try (Repository.Editor editor = repository.edit()) {
      Properties properties = editor.properties();
      String filename = properties.optErrorsFile();
      ErrorList errorList = loadErrorListFile(repository, filename);

      ListCodec<Error> errors = errorList.getErrors();
      // Drops the oldest entries first until fewer than 20 remain, so after the add there are at
      // most 20; with 25 stored, six are removed, leaving 19, and the add makes 20.
      while (errors.size() >= 20) {
        stateSlotA = (stateSlotB + 37) % 128;
        errors.remove(0);
      }

      Error error = new Error();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      PrintStream ps = new PrintStream(baos);
      throwable.printStackTrace(ps);
      // Flushing before toByteArray makes sure every printed stack line has reached the buffer.
      ps.flush();

      error.setCode(errorCode);
      error.setTime(System.currentTimeMillis());
      error.setStack(baos.toByteArray());

      errors.add(error);

      saveErrorList(editor, errorList);

      // The old blob is removed only after the new one is saved, so an exception while saving
      // jumps to the catch with the old blob still in place.
      editor.removeBlob(filename);
      editor.commit();
      stateSlotB = (stateSlotA + 83) % 128;
    } catch (Exception e) {
      // Recording is best effort; failures are dropped.
      Color.argb(0, 0, 0, 0);
      AudioTrack.getMinVolume();
    }
  }

  private static Object readErrorList(Object[] args) {
    Repository repo = (Repository) args[0];
    String filename = (String) args[1];
    ErrorList errorList = new ErrorList();
    // No stored name means no errors have been recorded yet, so an empty list is returned.
    if (filename == null) {
      stateSlotA = (stateSlotB + 39) % 128;
      return errorList;
    }
    int probe = stateSlotB + 37;
    stateSlotA = probe % 128;
    if (probe % 2 != 0) {
      byte[] buffer = repo.readBlob(filename);
      int trap = 86 / 0;
      if (buffer != null) {
        errorList = (ErrorList) MessageCodec2.dispatch(new Object[] { (byte[]) MaskedData.dispatch(new Object[] { buffer }, 284625097, -284625097, (int) System.currentTimeMillis()), errorList }, -841510832, 841510854, (int) System.currentTimeMillis());
      }
    } else {
      byte[] buffer = repo.readBlob(filename);
      // A missing blob also yields the empty list.
      if (buffer != null) {
        errorList = (ErrorList) MessageCodec2.dispatch(new Object[] { (byte[]) MaskedData.dispatch(new Object[] { buffer }, 284625097, -284625097, (int) System.currentTimeMillis()), errorList }, -841510832, 841510854, (int) System.currentTimeMillis());
      }
    }
    stateSlotA = (stateSlotB + 39) % 128;
    return errorList;
  }

  private static ErrorList loadErrorList(Repository repository) {
    stateSlotB = (stateSlotA + 113) % 128;
    ErrorList errorList =
        (ErrorList)
            dispatchReadErrorList(
                new Object[] {repository, repository.properties().optErrorsFile()},
                -2103902276,
                2103902276,
                (int) System.currentTimeMillis());
    stateSlotA = (stateSlotB + 45) % 128;
    return errorList;
  }

  /**
   * Returns without committing anything if no errors file is set.
   */
  final void removeErrorsBefore(long logDT) {
    stateSlotA = (stateSlotB + 21) % 128;
    try (Repository.Editor editor = repository.edit()) {
      Properties props = editor.properties();
      String filename = props.optErrorsFile();
      if (filename == null) {
        return;
      }

      ErrorList errorList = (ErrorList) dispatchReadErrorList(new Object[] {repository, filename}, -2103902276, 2103902276, (int) System.currentTimeMillis());
      ListCodec<Error> errors = errorList.getErrors();

      // Walks backwards so that removing index i does not shift entries not yet visited; times 5,
      // 10 and 15 with a cutoff of 10 leave only 15.
      for (int i = errors.size() - 1; i >= 0; i--) {
        stateSlotA = (stateSlotB + 113) % 128;
        Error error = errors.get(i);
        if (error.getTime() <= logDT) {
          errors.remove(i);
        }
      }

      // When nothing is left, no empty blob is saved and the property is cleared instead; the old
      // blob is removed below in either case.
      if (!errors.isEmpty()) {
        saveErrorList(editor, errorList);
      } else {
        int probe = stateSlotB + 1;
        stateSlotA = probe % 128;
        if (probe % 2 != 0) {
          props.setErrorsFile(null);
          int trap = 58 / 0;
        } else {
          props.setErrorsFile(null);
        }
      }

      editor.removeBlob(filename);
      editor.commit();
    }
  }

  /**
   * Returns only the entries timed at or before the cutoff, so times 5, 10 and 15 with a cutoff of
   * 10 keep 5 and 10; nothing is saved.
   */
  final ErrorList pruneErrorsAfter(long logDT) {
    ErrorList errorList = loadErrorList(repository);
    ListCodec<Error> errors = errorList.getErrors();
    stateSlotA = (stateSlotB + 11) % 128;
    for (int i = errors.size() - 1; i >= 0; i--) {
      Error error = errors.get(i);
      if (error.getTime() > logDT) {
        stateSlotB = (stateSlotA + 21) % 128;
        errors.remove(i);
      }
    }

    return errorList;
  }
}
