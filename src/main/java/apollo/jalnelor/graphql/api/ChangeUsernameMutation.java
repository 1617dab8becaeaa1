/*
 * Defines a GraphQL mutation that sends a token and a new username and reads back a changeUsername
 * result holding a status flag and an optional reason. Callers create it through the constructor
 * or the Builder, and both reject null arguments. The Apollo runtime takes the minified document
 * from queryDocument() and the values from variables(), builds the request body with
 * composeRequestBody, and turns the response into Data through parse and Data.Mapper. Data.Mapper
 * reads the one changeUsername object and hands its fields to ChangeUsername.Mapper, reading them
 * in the order of each class's $responseFields array. Data and ChangeUsername are immutable and
 * cache toString and hashCode after the first call.
 */
package apollo.jalnelor.graphql.api;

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

public final class ChangeUsernameMutation implements Mutation<ChangeUsernameMutation.Data, ChangeUsernameMutation.Data, ChangeUsernameMutation.Variables> {
  public static final String OPERATION_ID = "c663b563490d658576e4533c2fde2a364b602347c3db8eba656ebef31db685f8";

  /**
   * The document is minified once, when the class loads. The names $token and $newUsername must
   * match the keys that Variables puts in valueMap and writes in marshal, or the server gets
   * unbound variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ChangeUsername($token: String!, $newUsername: String!) {\n"
        + "  changeUsername(token: $token, newUsername: $newUsername) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    notValidReason\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single constant instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangeUsername";
    }
  };

  private final ChangeUsernameMutation.Variables variables;

  /**
   * Both values are checked before Variables is built, so an instance made here never carries a
   * null variable.
   */
  public ChangeUsernameMutation(String token, String newUsername) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(newUsername, "newUsername == null");
    variables = new ChangeUsernameMutation.Variables(token, newUsername);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangeUsernameMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeUsernameMutation.Data> responseFieldMapper() {
    return new ChangeUsernameMutation.Data.Mapper();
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

  /**
   * Data serves as both the parsed type and the wrapped type, so no conversion is needed and the
   * value passes through unchanged.
   */
  @Override
  public ChangeUsernameMutation.Data wrapData(ChangeUsernameMutation.Data data) {
    return data;
  }

  /**
   * The other three parse overloads all end here: the ByteString forms wrap their bytes in an okio
   * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<ChangeUsernameMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangeUsernameMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangeUsernameMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangeUsernameMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // This passes autoPersistQueries false and withQueryDocument true, so the default body carries
    // the full query text. The three-argument overload lets the caller choose both flags.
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
   * The fields start as null. build() repeats the null checks so that a skipped setter fails with
   * the same "token == null" or "newUsername == null" message the constructor uses.
   */
  public static final class Builder {
    private String token;

    private String newUsername;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder newUsername(String newUsername) {
      this.newUsername = newUsername;
      return this;
    }

    public ChangeUsernameMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(newUsername, "newUsername == null");
      return new ChangeUsernameMutation(token, newUsername);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    private final String newUsername;

    /**
     * The map keeps insertion order, token first and then newUsername. valueMap() hands out a
     * read-only view of it, so callers cannot change the variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, String newUsername) {
      this.token = token;
      this.newUsername = newUsername;
      this.valueMap.put("token", token);
      this.valueMap.put("newUsername", newUsername);
    }

    public String token() {
      return token;
    }

    public String newUsername() {
      return newUsername;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Both variables are written as GraphQL strings, in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeString("newUsername", newUsername);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field, changeUsername, whose argument values are variable references of the form {kind:
     * Variable, variableName: ...}. They are resolved from the operation's variables, not from
     * literals. The true flag marks the field as nullable, so Data may hold a null changeUsername.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("changeUsername", "changeUsername", new UnmodifiableMapBuilder<String, Object>(2).put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
            .build()).put("newUsername", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "newUsername")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ChangeUsername changeUsername;

    /**
     * These caches are volatile and are filled lazily. Two threads can both compute the value, but
     * Data is immutable, so they store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ChangeUsername changeUsername) {
      this.changeUsername = changeUsername;
    }

    public ChangeUsername changeUsername() {
      return this.changeUsername;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null changeUsername is written as a null object and not skipped.
          writer.writeObject($responseFields[0], changeUsername != null ? changeUsername.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeUsername=" + changeUsername
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeUsernameMutation.Data) {
        ChangeUsernameMutation.Data that = (ChangeUsernameMutation.Data) o;
        return ((this.changeUsername == null) ? (that.changeUsername == null) : this.changeUsername.equals(that.changeUsername));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With h starting at 1, a null field gives 1 * 1000003 ^ 0 = 1000003. $hashCode is written
      // before the flag, and both are volatile, so a thread that sees the flag set also sees the
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (changeUsername == null) ? 0 : changeUsername.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeUsernameMutation.Data> {
      /**
       * A single nested mapper is created per Data.Mapper and reused for each map call.
       */
      final ChangeUsername.Mapper changeUsernameFieldMapper = new ChangeUsername.Mapper();

      @Override
      public ChangeUsernameMutation.Data map(ResponseReader reader) {
        final ChangeUsername changeUsername = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeUsername>() {
          @Override
          public ChangeUsername read(ResponseReader reader) {
            return changeUsernameFieldMapper.map(reader);
          }
        });
        return new ChangeUsernameMutation.Data(changeUsername);
      }
    }
  }

  public static class ChangeUsername {
    /**
     * Three fields in read and write order. __typename and status are marked non-null.
     * notValidReason is optional and may be absent or null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notValidReason", "notValidReason", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean status;

    final String notValidReason;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked, and status is a primitive. notValidReason stays null when
     * the server gives no reason.
     */
    public ChangeUsername(String __typename, boolean status, String notValidReason) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.notValidReason = notValidReason;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean status() {
      return this.status;
    }

    public String notValidReason() {
      return this.notValidReason;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], status);
          writer.writeString($responseFields[2], notValidReason);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeUsername{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "notValidReason=" + notValidReason
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeUsername) {
        ChangeUsername that = (ChangeUsername) o;
        // __typename is compared with equals directly, because the constructor guarantees it is
        // never null.
        return this.__typename.equals(that.__typename)
         && this.status == that.status
         && ((this.notValidReason == null) ? (that.notValidReason == null) : this.notValidReason.equals(that.notValidReason));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The hash folds the three fields in order: h = ((((1*1000003) ^ typenameHash) * 1000003)
        // ^ statusHash) * 1000003 ^ reasonHash. statusHash is Boolean's 1231 for true or 1237 for
        // false, and a null reason contributes 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (notValidReason == null) ? 0 : notValidReason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeUsername> {
      @Override
      public ChangeUsername map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a boxed Boolean, which is unboxed when passed to the constructor. A
        // missing status therefore fails here with a NullPointerException instead of producing a
        // default value.
        final Boolean status = reader.readBoolean($responseFields[1]);
        final String notValidReason = reader.readString($responseFields[2]);
        // Fields are read in the order of $responseFields, and __typename is checked again by the
        // constructor.
        return new ChangeUsername(__typename, status, notValidReason);
      }
    }
  }
}
