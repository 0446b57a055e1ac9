package com.valvirix.cbps.impl.protocol.hce.app;

import com.app.bytes.ChunkedFilter;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;

/**
 * Its construct methods return a new HceCbpsSchemes over the given cache.
 */
public final class HceCbpsSchemes
  extends ChunkedFilter
{
  /**
   * Kept apart from HceCbpsScheme's counters.
   */
  private static int schemeCounter;

  private static int schemeState = 1;

  @Override
  public final Element construct(JsonValue value)
  {
    int state = HceCbpsSchemes.schemeState;
    // This reduces to schemeState + 57 mod 128, so the initial 1 gives 58.
    HceCbpsSchemes.schemeCounter = (((state | 0x3a) << 1) - (state ^ 0x3a) - 1) % 128;
    // Values that are not a PageCache throw ClassCastException.
    HceCbpsSchemes schemes = createSchemes((PageCache) value);
    int counter = HceCbpsSchemes.schemeCounter;
    HceCbpsSchemes.schemeState = ((counter ^ 0x14) + ((counter & 0x14) << 1) - 1) % 128;
    return schemes;
  }

  @Override
  public final ChunkedFilter construct(PageCache paramPageCache)
  {
    int counter = HceCbpsSchemes.schemeCounter;
    HceCbpsSchemes.schemeState = (-2 - ~(((counter | 0x6c) << 1) - (counter ^ 0x6c))) % 128;
    HceCbpsSchemes schemes = createSchemes(paramPageCache);
    int state = HceCbpsSchemes.schemeState;
    int i = (state | 7) << 1;
    int j = -(state ^ 7);
    int k = ((i | j) << 1) - (j ^ i);
    HceCbpsSchemes.schemeCounter = k % 128;
    if (k % 2 != 0) {
      throw null;
    }
    return schemes;
  }

  public final HceCbpsSchemes createSchemes(PageCache paramPageCache)
  {
    HceCbpsSchemes schemes = new HceCbpsSchemes(paramPageCache);
    int i = schemeState + 10;
    // ~i + 2i = i - 1, so schemeCounter is schemeState + 9. For example, 1 gives 10.
    schemeCounter = (~i + (i << 1)) % 128;
    return schemes;
  }

  /**
   * Each constructor gives the superclass its own HceCbpsScheme, whose data is PageCache.EMPTY
   * itself rather than a new cache.
   */
  public HceCbpsSchemes()
  {
    super(new HceCbpsScheme(PageCache.EMPTY));
  }

  public HceCbpsSchemes(PageCache paramPageCache)
  {
    super(paramPageCache, new HceCbpsScheme(PageCache.EMPTY));
  }

  public HceCbpsSchemes(PageCache paramPageCache, int paramInt)
  {
    super(paramPageCache, paramInt, new HceCbpsScheme(PageCache.EMPTY));
  }
}
