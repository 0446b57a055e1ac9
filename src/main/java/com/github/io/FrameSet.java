/*
 * A JSON-mappable record holding an id, an optional name and a list of stack frames. readJson and
 * writeJson use the keys id, name and frames, and equals and hashCode compare the same three
 * fields.
 */
package com.github.io;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class FrameSet implements JsonWritable {
   private List<StackFrameInfo> frames;
   private long id;
   private String name;

   @Override
   public void readJson(JSONObject json) throws JSONException {
      // getLong throws when id is missing, while name falls back to null and frames is read
      // through the helper.
      this.setId(json.getLong("id"));
      this.setName(json.optString("name", null));
      this.setFrames(JsonHelper.readList(json, "frames", SingletonListFactory.getInstance()));
   }

   @Override
   public boolean equals(Object o) {
      // Fields are compared in the order id, name, frames. A null name or null frames list equals
      // only another null.
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         FrameSet frameSet = (FrameSet)o;
         if (this.id != frameSet.id) {
            return false;
         } else {
            String ownName = this.name;
            if (ownName != null) {
               if (!ownName.equals(frameSet.name)) {
                  return false;
               }
            } else if (frameSet.name != null) {
               return false;
            }

            List ownFrames = this.frames;
            List otherFrames = frameSet.frames;
            if (ownFrames != null) {
               return ownFrames.equals(otherFrames);
            } else {
               return otherFrames == null;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      long idValue = this.id;
      // The 64-bit id is folded into 32 bits by XOR-ing its halves. For example, id 1L<<32 gives 0
      // ^ 1 = 1.
      int result = (int)(idValue ^ idValue >>> 32);
      String nameValue = this.name;
      // The name hash is folded in with a factor of 31, and the result is multiplied by 31 again
      // before the frames hash is added. A null name or null frames contributes 0, which keeps the
      // hash consistent with equals.
      result = (result * 31 + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
      List framesValue = this.frames;
      int framesHash;
      if (framesValue != null) {
         framesHash = framesValue.hashCode();
      } else {
         framesHash = 0;
      }

      return result + framesHash;
   }

   @Override
   public void writeJson(JSONStringer writer) throws JSONException {
      JsonHelper.writeValue(writer, "id", this.getId());
      JsonHelper.writeValue(writer, "name", this.getName());
      JsonHelper.writeList(writer, "frames", this.getFrames());
   }

   public List<StackFrameInfo> getFrames() {
      return this.frames;
   }

   public long getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   public void setFrames(List<StackFrameInfo> frames) {
      this.frames = frames;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setName(String name) {
      this.name = name;
   }
}
