/*
 * Interface giving a named algorithm type together with its JCA parameter spec.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

public interface AlgorithmParamsSpec
{
  String getName();
  
  AlgorithmType getAlgorithm();
  
  AlgorithmParameterSpec getParameterSpec();
}
