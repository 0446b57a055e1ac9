/*
 * Collects the arguments for DecryptingStreamFactory.create through a chain of stage objects.
 * onInputStream stores the input and returns InputStep, which records the key source and lookup
 * and returns KeyRingStep. KeyRingStep records key rings and returns UserIdStep, or jumps to
 * BuildStep through withoutUserIds. UserIdStep records a set and returns ProtectionStep, which
 * records the listener and returns BuildStep, whose build passes every recorded value on. Each
 * stage is a new inner object writing into the one outer instance, so the fields are shared state,
 * and a second pass over the same builder overwrites the first.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.bouncycastle.openpgp.PGPException;

public class PgpKeyRingBuilder implements DecryptionStreamBuilder {
  private InputStream input;
  
  private KeyLookup keyProvider;
  
  /**
   * Null unless withKeyRings runs, directly or through fromStream. KeyRingStep methods that hand
   * off to a new UserIdStep leave it as it was.
   */
  private List<PgpSignature> keyRings;
  
  /**
   * Starts as an empty set. It is replaced by the set the user-ID stage passes, or by null through
   * withoutUserIds.
   */
  private Set<StreamParserBase> keyIds = new HashSet<StreamParserBase>();
  
  /**
   * Written only by ProtectionStep. It stays null when that stage is skipped or withoutPassphrase
   * is chosen.
   */
  private MissingPublicKeyListener protection = null;
  
  /**
   * One PgpKeyDigestCalculator is shared by every StreamParser2 that fromStream creates.
   */
  private final FingerprintCalculator keyConverter = new PgpKeyDigestCalculator();
  
  private KeySource sourceKey;
  
  @Override
  public DecryptionStreamBuilder.InputStage onInputStream(@NullSafeWhen InputStream paramInputStream) {
    // If this call is never made, build passes a null input.
    this.input = paramInputStream;
    return new InputStep();
  }
  
  class BuildStep implements DecryptionStreamBuilder.BuildStage {
    @Override
    public DecryptingInputStream2 build() throws IOException, PGPException {
      // Reads all six fields at build time, so it sees the latest values any stage of this builder
      // wrote.
      return DecryptingStreamFactory.create(PgpKeyRingBuilder.this.input, PgpKeyRingBuilder.this.sourceKey, PgpKeyRingBuilder.this.keyProvider, PgpKeyRingBuilder.this.keyRings, PgpKeyRingBuilder.this.keyIds, PgpKeyRingBuilder.this.protection);
    }
  }
  
  class ProtectionStep implements DecryptionStreamBuilder.ProtectionStage {
    @Override
    public DecryptionStreamBuilder.BuildStage withoutPassphrase() {
      PgpKeyRingBuilder.this.protection = null;
      return new PgpKeyRingBuilder.BuildStep();
    }
    
    @Override
    public DecryptionStreamBuilder.BuildStage withPassphrase(@NullSafeWhen MissingPublicKeyListener param1MissingPublicKeyListener) {
      PgpKeyRingBuilder.this.protection = param1MissingPublicKeyListener;
      return new PgpKeyRingBuilder.BuildStep();
    }
  }
  
  class UserIdStep implements DecryptionStreamBuilder.UserIdStage {
    private Set<StreamParserBase> collectUserIds(KeyRingCollection param1KeyRingCollection) {
      HashSet<StreamParserBase> hashSet = new HashSet();
      // Gathers every entry from the collection's key-ring iterator. Duplicates collapse according
      // to StreamParserBase equality.
      Iterator<StreamParserBase> iterator = param1KeyRingCollection.getKeyRings();
      while (iterator.hasNext())
        hashSet.add(iterator.next()); 
      return hashSet;
    }
    
    // Drops every entry whose identifier is not in the given set.
    private void retainMatching(Set<StreamParserBase> param1Set, Set<KeyIdentifier> param1Set1) {
      // Iterates over a copy so entries can be removed from the original set without a
      // ConcurrentModificationException. Each entry is wrapped in a new KeyIdentifier for the
      // membership test.
      for (StreamParserBase streamParserBase : new HashSet<StreamParserBase>(param1Set)) {
        if (!param1Set1.contains(new KeyIdentifier(streamParserBase)))
          param1Set.remove(streamParserBase); 
      } 
    }
    
    @Override
    public DecryptionStreamBuilder.ProtectionStage withFilter(KeyIdentifier param1KeyIdentifier, KeyRingCollection param1KeyRingCollection) {
      return CollectionRequestHelper.buildCollectionCall(this, param1KeyIdentifier, param1KeyRingCollection);
    }
    
    @Override
    public DecryptionStreamBuilder.ProtectionStage withUserIds(@NullSafeWhen Set<StreamParserBase> param1Set) {
      // Stores the caller's set itself, not a copy.
      PgpKeyRingBuilder.this.keyIds = param1Set;
      return new PgpKeyRingBuilder.ProtectionStep();
    }
    
    @Override
    public DecryptionStreamBuilder.ProtectionStage withFilteredIds(@NullSafeWhen Set<KeyIdentifier> param1Set, @NullSafeWhen KeyRingCollection param1KeyRingCollection) {
      // Example: a collection of three key rings and a filter matching one identifier passes a
      // one-entry set on. An empty filter yields an empty set.
      Set<StreamParserBase> set = collectUserIds(param1KeyRingCollection);
      retainMatching(set, param1Set);
      return withUserIds(set);
    }
    
    @Override
    public DecryptionStreamBuilder.ProtectionStage withSingleId(StreamParserBase param1StreamParserBase) {
      return CollectionRequestHelper.buildSingleCall(this, param1StreamParserBase);
    }
    
    @Override
    public DecryptionStreamBuilder.ProtectionStage withAllUserIds(@NullSafeWhen KeyRingCollection param1KeyRingCollection) {
      // Same gathering as collectUserIds, without filtering.
      HashSet<StreamParserBase> hashSet = new HashSet();
      Iterator<StreamParserBase> iterator = param1KeyRingCollection.getKeyRings();
      while (iterator.hasNext())
        hashSet.add(iterator.next()); 
      return withUserIds(hashSet);
    }
  }
  
  class KeyRingStep implements DecryptionStreamBuilder.KeyRingStage {
    @Override
    public DecryptionStreamBuilder.ProtectionStage withFilter(KeyIdentifier param1KeyIdentifier, KeyRingCollection param1KeyRingCollection) {
      return KeyRingStageHelper.withFilter(this, param1KeyIdentifier, param1KeyRingCollection);
    }
    
    @Override
    public DecryptionStreamBuilder.ProtectionStage withUserIds(@NullSafeWhen Set<StreamParserBase> param1Set) {
      // Lets callers skip key-ring loading by handing off to a new UserIdStep.
      return (new PgpKeyRingBuilder.UserIdStep()).withUserIds(param1Set);
    }
    
    @Override
    public DecryptionStreamBuilder.ProtectionStage withFilteredIds(@NullSafeWhen Set<KeyIdentifier> param1Set, @NullSafeWhen KeyRingCollection param1KeyRingCollection) {
      return (new PgpKeyRingBuilder.UserIdStep()).withFilteredIds(param1Set, param1KeyRingCollection);
    }
    
    @Override
    public DecryptionStreamBuilder.ProtectionStage withSingleId(StreamParserBase param1StreamParserBase) {
      return KeyRingStageHelper.withSingleId(this, param1StreamParserBase);
    }
    
    @Override
    public DecryptionStreamBuilder.ProtectionStage withAllUserIds(@NullSafeWhen KeyRingCollection param1KeyRingCollection) {
      return (new PgpKeyRingBuilder.UserIdStep()).withAllUserIds(param1KeyRingCollection);
    }
    
    @Override
    public DecryptionStreamBuilder.UserIdStage fromBytes(byte[] param1ArrayOfbyte) {
      try {
        return KeyRingStageHelper.fromBytes(this, param1ArrayOfbyte);
      } catch (Throwable throwable) {
        // Whatever the helper throws, checked or not, propagates unchanged, so this method
        // declares no checked exceptions.
        throw sneakyRethrow(throwable);
      } 
    }
    
    @Override
    public DecryptionStreamBuilder.UserIdStage fromKeyRing(PgpSignature param1PgpSignature) {
      return KeyRingStageHelper.fromKeyRing(this, param1PgpSignature);
    }
    
    @Override
    public DecryptionStreamBuilder.UserIdStage fromStream(@NullSafeWhen InputStream param1InputStream) throws IOException, PGPException {
      // Signatures are gathered from every ItemList element and every PgpSignature object;
      // anything else is skipped. The decoder stream is closed only after the loop ends normally.
      ArrayList<PgpSignature> arrayList = new ArrayList();
      InputStream inputStream = PgpStreamUtil.getDecoderStream(param1InputStream);
      StreamParser2 streamParser2 = new StreamParser2(inputStream, PgpKeyRingBuilder.this.keyConverter);
      Object object = streamParser2.nextObject();
      while (object != null) {
        // Nested packets are parsed from their own content stream.
        if (object instanceof NestedDataPacket) {
          NestedDataPacket nestedDataPacket = (NestedDataPacket)object;
          // The outer parser is replaced, so after a nested packet only its content is read and
          // later objects of the outer stream are not visited.
          streamParser2 = new StreamParser2(nestedDataPacket.getContentStream(), PgpKeyRingBuilder.this.keyConverter);
          object = streamParser2.nextObject();
          continue;
        } 
        if (object instanceof ItemList)
          for (PgpSignature pgpSignature : (ItemList)object)
            arrayList.add(pgpSignature);  
        if (object instanceof PgpSignature)
          arrayList.add((PgpSignature)object); 
        object = streamParser2.nextObject();
      } 
      inputStream.close();
      return withKeyRings(arrayList);
    }
    
    @Override
    public DecryptionStreamBuilder.UserIdStage withKeyRings(@NullSafeWhen List<PgpSignature> param1List) {
      // Stores the caller's list itself.
      PgpKeyRingBuilder.this.keyRings = param1List;
      return new PgpKeyRingBuilder.UserIdStep();
    }
    
    @Override
    public DecryptionStreamBuilder.BuildStage withoutUserIds() {
      // Sets keyIds to null rather than the empty default and skips ProtectionStep, so protection
      // keeps its current value.
      PgpKeyRingBuilder.this.keyIds = null;
      return new PgpKeyRingBuilder.BuildStep();
    }
    
    // Rethrows a checked exception without declaring it.
    private <T extends Throwable> RuntimeException sneakyRethrow(Throwable param1Throwable) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw.
      throw (T)param1Throwable;
    }
  }
  
  class InputStep implements DecryptionStreamBuilder.InputStage {
    @Override
    public DecryptionStreamBuilder.KeyRingStage fromSource(KeySource param1KeySource) {
      return RequestHelper.execute(this, param1KeySource);
    }
    
    @Override
    public DecryptionStreamBuilder.KeyRingStage withKeys(@NullSafeWhen KeyLookup param1KeyLookup, @NullSafeWhen KeySource param1KeySource) {
      // Both values are stored as given, possibly null.
      PgpKeyRingBuilder.this.sourceKey = param1KeySource;
      PgpKeyRingBuilder.this.keyProvider = param1KeyLookup;
      return new PgpKeyRingBuilder.KeyRingStep();
    }
    
    @Override
    public DecryptionStreamBuilder.KeyRingStage withoutKeys() {
      // Clearing both keeps values from an earlier withKeys on the same builder from carrying
      // over.
      PgpKeyRingBuilder.this.sourceKey = null;
      PgpKeyRingBuilder.this.keyProvider = null;
      return new PgpKeyRingBuilder.KeyRingStep();
    }
  }
}
