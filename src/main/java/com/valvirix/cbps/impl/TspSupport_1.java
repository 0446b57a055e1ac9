package com.valvirix.cbps.impl;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import com.app.bytes.ByteString;
import com.app.bytes.Invoker;
import com.app.bytes.PageCache;
import com.app.bytes.PersianDate;
import com.app.bytes.ResourceTable;
import com.github.io.BufferWiper;
import com.valvirix.codec.ApduFilter;
import com.valvirix.codec.CvmResetWindow;
import com.valvirix.codec.SessionContext;
import com.valvirix.cbps.EmvUtils;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkApdu;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkLogItem;
import com.valvirix.cbps.impl.repo.Repository;
import com.valvirix.cbps.impl.repo.TokenData;

import java.util.concurrent.TimeUnit;

/**
 * Filter for one card session: every APDU exchange is recorded into one log item, and on flush the
 * card's token data and that log are written only if the card has changed.
 */
class TspSupport_1 extends ApduFilter {
   private static char seedChar = '\uff43';
   private static long seedLong = -7630372938381557142L;
   // Branch state counters: nextState stays odd and lastState even, so the guarded throw never runs.
   private static int lastState;
   private static int seedInt = 1879278186;
   private static int nextState = 1;
   /**
    * Taken at construction, so the elapsed time written at flush covers the whole session rather
    * than the last exchange.
    */
   private final long startNanos = System.nanoTime();
   private final CbpsSdkLogItem logItem;
   private final TspSupport support;
   private final Repository repository;
   private final TapAndGoCard card;
   private final String label;
   private final TokenData tokenData;
   private final HceKeystore.BatchUpdate batchUpdate;

   TspSupport_1(TspSupport support, SessionContext context, Repository repository, TapAndGoCard card, String label, TokenData tokenData, HceKeystore.BatchUpdate batchUpdate) {
      super(context);
      this.support = support;
      this.repository = repository;
      this.card = card;
      this.label = label;
      this.tokenData = tokenData;
      this.batchUpdate = batchUpdate;
      CbpsSdkLogItem item = new CbpsSdkLogItem();
      item.setStart(PersianDate.today());
      this.logItem = item;
   }

   @Override
   public byte[] processApdu(byte[] request, CvmResetWindow command) {
      // Each exchange gets its own record, and the request is stored before processing so that a
      // failed exchange is still logged.
      CbpsSdkApdu apdu = new CbpsSdkApdu();
      apdu.setRx(request);

      byte[] response;
      try {
         response = super.processApdu(request, command);
      } catch (Throwable throwable) {
         // On failure the exchange is logged with no response, the status is derived from a null
         // response, and the original throwable is rethrown unchanged.
         apdu.setTx(null);
         this.logItem.getApdu().add(apdu);
         switch(EmvUtils.getTransactionStatus(null)) {
         case 1:
            // For status category 1 the status is set only for type-4 commands; categories 2 and 3
            // set it for any command.
            if (EmvUtils.typeOf(request) == 4) {
               nextState = (lastState + 105) % 128;
               this.logItem.rawStatus((ByteString)ResourceTable.dispatch(new Object[]{862217935}, 1745517819, -1745517818, 862217935));
            }
            break;
         case 2:
         case 3:
            this.logItem.rawStatus((ByteString)ResourceTable.dispatch(new Object[]{979230259}, 1745517819, -1745517818, 979230259));
         }

         throw throwable;
      }

      apdu.setTx(response);
      this.logItem.getApdu().add(apdu);
      switch(EmvUtils.getTransactionStatus(response)) {
      case 1:
         if (EmvUtils.typeOf(request) == 4) {
            this.logItem.rawStatus((ByteString)ResourceTable.dispatch(new Object[]{862217935}, 1745517819, -1745517818, 862217935));
         }
         break;
      case 2:
      case 3:
         this.logItem.rawStatus((ByteString)ResourceTable.dispatch(new Object[]{979230259}, 1745517819, -1745517818, 979230259));
      }

      nextState = (lastState + 75) % 128;
      return response;
   }

   @Override
   public void flush(byte[] entry) {
      Repository.Editor editor = this.repository.edit();

      try {
         // A clean card writes nothing, but the editor is still closed below.
         if (this.card.isDirty()) {
            TokenRepo tokenRepo = new TokenRepo(editor);
            if (!(Boolean)TokenRepo.dispatch(new Object[]{tokenRepo, this.label}, -222881070, 222881076, System.identityHashCode(tokenRepo))) {
               AndroidCharacter.getMirror('0');
               android.os.Process.getGidForName("");
               View.resolveSize(0, 0);
               Drawable.resolveOpacity(0, 0);
            } else {
               lastState = (nextState + 3) % 128;
               this.card.removeExpiredKeys(System.currentTimeMillis() + 5000L);
               this.card.encryptKeys();
               CbpsSdkLogItem item = this.logItem;
               // Elapsed time is in milliseconds; for example, 2,500,000,000 ns since construction
               // gives 2500 ms.
               item.setElapsed(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - this.startNanos));
               item.setEntry(entry);
               TokenRepo.dispatch(new Object[]{tokenRepo, this.label, this.tokenData, this.batchUpdate.ivKey}, 1333365383, -1333365380, System.identityHashCode(tokenRepo));
               TokenRepo.dispatch(new Object[]{tokenRepo, this.label, item, this.batchUpdate.ivKey}, -753774884, 753774885, System.identityHashCode(tokenRepo));
               Invoker.dispatch(new Object[]{item}, 729082430, -729082430, (int)System.currentTimeMillis());
               PageCache json = item.toJson();
               PageCache.dispatch(new Object[]{json}, 1280391626, -1280391619, System.identityHashCode(json));
               // The commit follows both writes through the editor, and the dirty flag is cleared
               // only after the commit returns, so a failing commit leaves the card dirty for a
               // later flush.
               editor.commit();
               this.card.resetDirty();
               CdmaCellLocation.convertQuartSecToDecDegrees(0);
               ViewConfiguration.getDoubleTapTimeout();
               ViewConfiguration.getEdgeSlop();
               ImageFormat.getBitsPerPixel(0);
               lastState = (nextState + 79) % 128;
            }
         }
      } catch (Throwable failure) {
         // A close failure is attached as suppressed, so the failure that is thrown is always the
         // original one.
         if (editor != null) {
            try {
               editor.close();
            } catch (Throwable closeFailure) {
               failure.addSuppressed(closeFailure);
               throw failure;
            }

            lastState = (nextState + 49) % 128;
         }

         throw failure;
      }

      if (editor != null) {
         // Worked example: nextState 1 gives state 114, which is even, so the throwing branch is
         // skipped.
         int state = nextState + 113;
         lastState = state % 128;
         if (state % 2 != 0) {
            editor.close();
            throw null;
         }

         editor.close();
      }
   }

   @Override
   public void close() {
      lastState = (nextState + 13) % 128;
      super.close();
      BufferWiper.dispatch(new Object[]{this.logItem}, -2081069510, 2081069513, (int)System.currentTimeMillis());
      nextState = (lastState + 27) % 128;
   }
}
