/*
 * Declares a callback contract with four overloads of one method, taking an id, nullable type,
 * encoding and stream, one nested object or nothing, plus nested interfaces: e_2 and c_2 extend
 * a_2, d_2 extends e_2 adding nothing, and b_2 extends c_2.
 */
package com.efs.sdk.net.a.a;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.Nullable;

public interface f_2 {
   @Nullable
   InputStream a(
      String id, @Nullable String type, @Nullable String encoding, @Nullable InputStream input
   );

   void a(b_2 item);

   void a(d_2 item);

   void a();

   public interface e_2 extends f_2.a_2 {
      String a();

      int b();
   }

   public interface d_2 extends f_2.e_2 {
   }

   public interface c_2 extends f_2.a_2 {
      String a();
   }

   public interface b_2 extends f_2.c_2 {
      String b();

      String c();

      /**
       * Nullable and may throw IOException, so callers must handle both a missing result and a
       * failed read.
       */
      @Nullable
      byte[] d() throws IOException;
   }

   public interface a_2 {
      String a(int index);

      String b(int index);

      int e();
   }
}
