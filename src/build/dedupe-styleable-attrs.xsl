<?xml version="1.0" encoding="UTF-8"?>
<!-- aapt 1 rejects what aapt 2 allows in a <declare-styleable>: an <attr> listed twice, a format given to a framework (android:) attr. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:template match="@*|node()"><xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy></xsl:template>
  <xsl:template match="declare-styleable/attr[@name = preceding-sibling::attr/@name]"/>
  <xsl:template match="declare-styleable/attr[starts-with(@name, 'android:')]/@format"/>
  <!-- android:lStar (API 31, androidx.core 1.9) is not in Debian's framework-res.apk -->
  <xsl:template match="declare-styleable/attr[@name = 'android:lStar']"/>
</xsl:stylesheet>
