/*
 * Fixed set of five security levels, ids 5 to 9, each pairing a key size, a step and an OID. All
 * five use key size 32 and the NistObjectIds.hashAlgorithm1 OID; only the step differs. fromId
 * maps an id back to its level through a static map.
 */
package com.github.io;

import java.util.HashMap;
import java.util.Map;

public class SecurityLevel
{
  /**
   * The step rises by 5 per level: id 5 has step 5 and id 9 has step 25.
   */
  public static final SecurityLevel level5 = new SecurityLevel(5, 32, 5, NistObjectIds.hashAlgorithm1);
  public static final SecurityLevel level6 = new SecurityLevel(6, 32, 10, NistObjectIds.hashAlgorithm1);
  public static final SecurityLevel level7 = new SecurityLevel(7, 32, 15, NistObjectIds.hashAlgorithm1);
  public static final SecurityLevel level8 = new SecurityLevel(8, 32, 20, NistObjectIds.hashAlgorithm1);
  public static final SecurityLevel level9 = new SecurityLevel(9, 32, 25, NistObjectIds.hashAlgorithm1);
  /**
   * Declared after the five constants, so static initialization has already created them when this
   * map fills; declaring it above them would store nulls.
   */
  private static Map<Object, SecurityLevel> levelsById = new HashMap()
  {
    {
      put(Integer.valueOf(SecurityLevel.level5.id), SecurityLevel.level5);
      put(Integer.valueOf(SecurityLevel.level6.id), SecurityLevel.level6);
      put(Integer.valueOf(SecurityLevel.level7.id), SecurityLevel.level7);
      put(Integer.valueOf(SecurityLevel.level8.id), SecurityLevel.level8);
      put(Integer.valueOf(SecurityLevel.level9.id), SecurityLevel.level9);
    }
  };
  private final int id;
  private final int keySize;
  private final int step;
  private final org.bouncycastle.asn1.l oid;
  
  protected SecurityLevel(int id, int keySize, int step, org.bouncycastle.asn1.l oid)
  {
    this.id = id;
    this.keySize = keySize;
    this.step = step;
    this.oid = oid;
    
  }
  
  /**
   * Returns null for ids with no level, such as fromId(4) or fromId(10).
   */
  static SecurityLevel fromId(int id)
  {
    SecurityLevel level = (SecurityLevel)levelsById.get(Integer.valueOf(id));
    return level;
  }
  
  public org.bouncycastle.asn1.l getOid()
  {
    return this.oid;
  }
  
  public int getStep()
  {
    return this.step;
  }
  
  public int getKeySize()
  {
    return this.keySize;
  }
  
  public int getId()
  {
    return this.id;
  }
}
