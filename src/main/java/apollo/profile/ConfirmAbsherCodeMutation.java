/*
 * Defines the ConfirmAbsherCode mutation for the Apollo client. It holds the GraphQL text, the two
 * required String variables verificationId and code, and the mapping of a reply whose only field
 * is a nullable Boolean. A caller creates it with the constructor or the Builder, both of which
 * reject null values. composeRequestBody sends the document and the variables written by
 * Variables.marshaller, and parse turns the reply into Data through Data.Mapper. Data computes its
 * toString and hashCode lazily and caches them.
 */
package apollo.profile;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ConfirmAbsherCodeMutation implements Mutation<ConfirmAbsherCodeMutation.Data, ConfirmAbsherCodeMutation.Data, ConfirmAbsherCodeMutation.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class derives it, so editing
   * QUERY_DOCUMENT does not change it.
   */
  public static final String OPERATION_ID = "2658f70f8b02d7a4a5de2e03024a93a8318fe9172932d9c278f1e48ccd6c2b85";

  /**
   * Minified once, when the class loads, and shared by every instance.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ConfirmAbsherCode($verificationId: String!, $code: String!) {\n"
        + "  confirmAbsherCode(verificationId: $verificationId, code: $code)\n"
        + "}"
  );

  /**
   * A single shared instance, so name() returns the same object for every mutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConfirmAbsherCode";
    }
  };

  private final ConfirmAbsherCodeMutation.Variables variables;

  /**
   * checkNotNull throws with the given message. For example, a null code fails with "code == null"
   * before Variables is built.
   */
  public ConfirmAbsherCodeMutation(String verificationId, String code) {
    Utils.checkNotNull(verificationId, "verificationId == null");
    Utils.checkNotNull(code, "code == null");
    variables = new ConfirmAbsherCodeMutation.Variables(verificationId, code);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ConfirmAbsherCodeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConfirmAbsherCodeMutation.Data> responseFieldMapper() {
    // Each call returns a new Mapper, which reads only the confirmAbsherCode field.
    return new ConfirmAbsherCodeMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public ConfirmAbsherCodeMutation.Data wrapData(ConfirmAbsherCodeMutation.Data data) {
    // Data is used directly as the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public Response<ConfirmAbsherCodeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The ByteString overloads first copy the bytes into an okio
    // Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ConfirmAbsherCodeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ConfirmAbsherCodeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ConfirmAbsherCodeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Flags false and true match autoPersistQueries and withQueryDocument in the three-argument
    // overload, so the full document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Its fields start as null, and build() checks them, so a skipped setter fails at build() rather
   * than when the request is sent.
   */
  public static final class Builder {
    private String verificationId;

    private String code;

    Builder() {
    }

    public Builder verificationId(String verificationId) {
      this.verificationId = verificationId;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public ConfirmAbsherCodeMutation build() {
      Utils.checkNotNull(verificationId, "verificationId == null");
      Utils.checkNotNull(code, "code == null");
      return new ConfirmAbsherCodeMutation(verificationId, code);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String verificationId;

    private final String code;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists verificationId before code. transient
     * leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String verificationId, String code) {
      this.verificationId = verificationId;
      this.code = code;
      this.valueMap.put("verificationId", verificationId);
      this.valueMap.put("code", code);
    }

    public String verificationId() {
      return verificationId;
    }

    public String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same names and order as the $verificationId and $code variables in
          // QUERY_DOCUMENT.
          writer.writeString("verificationId", verificationId);
          writer.writeString("code", code);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One Boolean field, with the same name for alias and field. Its arguments are bound to the
     * verificationId and code variables, the true flag marks it optional so null is allowed, and
     * it has no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("confirmAbsherCode", "confirmAbsherCode", new UnmodifiableMapBuilder<String, Object>(2).put("verificationId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "verificationId")
            .build()).put("code", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "code")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * A boxed Boolean, so a null reply stays null instead of becoming false.
     */
    final Boolean confirmAbsherCode;

    /**
     * Lazy caches. volatile makes a written value visible to other threads, and a race only
     * recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot show whether
     * it was computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean confirmAbsherCode) {
      this.confirmAbsherCode = confirmAbsherCode;
    }

    public Boolean confirmAbsherCode() {
      return this.confirmAbsherCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same ResponseField that Mapper reads with, so writing and reading agree on
          // name and arguments.
          writer.writeBoolean($responseFields[0], confirmAbsherCode);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first use, for example "Data{confirmAbsherCode=true}".
        $toString = "Data{"
          + "confirmAbsherCode=" + confirmAbsherCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConfirmAbsherCodeMutation.Data) {
        ConfirmAbsherCodeMutation.Data that = (ConfirmAbsherCodeMutation.Data) o;
        // Null-safe comparison, so two Data objects holding null are equal.
        return ((this.confirmAbsherCode == null) ? (that.confirmAbsherCode == null) : this.confirmAbsherCode.equals(that.confirmAbsherCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003, then XORs in the field's hash. For true (hash
        // 1231) h is 1001100, for false (hash 1237) it is 1001110, and for null it is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (confirmAbsherCode == null) ? 0 : confirmAbsherCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConfirmAbsherCodeMutation.Data> {
      @Override
      public ConfirmAbsherCodeMutation.Data map(ResponseReader reader) {
        // The value may be null, since $responseFields declares the field optional.
        final Boolean confirmAbsherCode = reader.readBoolean($responseFields[0]);
        return new ConfirmAbsherCodeMutation.Data(confirmAbsherCode);
      }
    }
  }
}
