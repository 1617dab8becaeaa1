/*
 * Defines a GraphQL mutation that sends one required string variable and reads back a single
 * object with eight non-null fields. A caller creates the operation either through the constructor
 * or through the Builder, and both reject a null token. The token is kept in Variables, which
 * exposes it as a map and through an input marshaller used when the request body is composed.
 * Parsing goes through SimpleOperationResponseParser, which drives Data.Mapper; that mapper reads
 * the one nullable object field and hands its contents to OldTokenLogin.Mapper, which reads the
 * eight fields in the order of its $responseFields array. The response classes keep only final
 * fields and cache their string form and hash code after first use.
 */
package apollo.jalnelor.graphql.api;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OldTokenLoginMutation implements Mutation<OldTokenLoginMutation.Data, OldTokenLoginMutation.Data, OldTokenLoginMutation.Variables> {
  /**
   * Fixed identifier returned by operationId() and paired with QUERY_DOCUMENT when the request
   * body is composed with persisted queries enabled.
   */
  public static final String OPERATION_ID = "006708c2094d2ba51be79ce09625cc65a1f88841dc188a26632a50e15e43fc3d";

  /**
   * The whitespace is minified away when the class loads; the fields selected here must stay in
   * step with OldTokenLogin.$responseFields, or the mapper will look for fields the server never
   * sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation oldTokenLogin($oldToken:String!) {\n"
        + "  oldTokenLogin(oldToken: $oldToken) {\n"
        + "    __typename\n"
        + "    accessToken\n"
        + "    ATvalidUntil\n"
        + "    refreshToken\n"
        + "    RTvalidUntil\n"
        + "    status\n"
        + "    ul\n"
        + "    username\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance returned by name() for every request of this operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "oldTokenLogin";
    }
  };

  private final OldTokenLoginMutation.Variables variables;

  /**
   * Checking the token here makes a null fail at construction, before any Variables object exists.
   */
  public OldTokenLoginMutation(String oldToken) {
    Utils.checkNotNull(oldToken, "oldToken == null");
    variables = new OldTokenLoginMutation.Variables(oldToken);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OldTokenLoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<OldTokenLoginMutation.Data> responseFieldMapper() {
    // Each call builds a new mapper, and that mapper creates its own nested OldTokenLogin mapper.
    return new OldTokenLoginMutation.Data.Mapper();
  }

  public static OldTokenLoginMutation.Builder builder() {
    return new OldTokenLoginMutation.Builder();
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
  public OldTokenLoginMutation.Data wrapData(OldTokenLoginMutation.Data data) {
    // The raw and wrapped data types are both Data, so no conversion is needed.
    return data;
  }

  @Override
  public Response<OldTokenLoginMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other parse overloads all end here; the parser uses responseFieldMapper() to turn the
    // JSON into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<OldTokenLoginMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<OldTokenLoginMutation.Data> parse(BufferedSource source) throws IOException {
    // With no adapters given, the library's default scalar adapters are used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<OldTokenLoginMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no persisted-query hash is sent and the full query text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick persisted-query mode and whether the document text is sent, for example
    // sending only the id once the server knows it.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Immutable holder for the object returned by the mutation.
   */
  public static class OldTokenLogin {
    /**
     * The marshaller and Mapper address these entries by index, so reordering the array changes
     * which value is written or read for each position. Each entry's false flag marks the field
     * non-null, and the four forInt entries map to Java int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ATvalidUntil", "ATvalidUntil", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("refreshToken", "refreshToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("RTvalidUntil", "RTvalidUntil", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ul", "ul", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String accessToken;

    final int ATvalidUntil;

    final String refreshToken;

    final int RTvalidUntil;

    final int status;

    final int ul;

    final String username;

    /**
     * These caches are filled lazily without locks; two threads may both compute a value, but they
     * compute the same one, so the race does no harm.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OldTokenLogin(String __typename, String accessToken, int ATvalidUntil,
        String refreshToken, int RTvalidUntil, int status, int ul,
        String username) {
      // Only the four string fields can be null, so only they are checked; an int parameter always
      // has a value.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
      this.ATvalidUntil = ATvalidUntil;
      this.refreshToken = Utils.checkNotNull(refreshToken, "refreshToken == null");
      this.RTvalidUntil = RTvalidUntil;
      this.status = status;
      this.ul = ul;
      this.username = Utils.checkNotNull(username, "username == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String accessToken() {
      return this.accessToken;
    }

    public int ATvalidUntil() {
      return this.ATvalidUntil;
    }

    public String refreshToken() {
      return this.refreshToken;
    }

    public int RTvalidUntil() {
      return this.RTvalidUntil;
    }

    public int status() {
      return this.status;
    }

    public int ul() {
      return this.ul;
    }

    public String username() {
      return this.username;
    }

    /**
     * Writes the fields back in array order, the reverse of what Mapper does when it reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], accessToken);
          writer.writeInt($responseFields[2], ATvalidUntil);
          writer.writeString($responseFields[3], refreshToken);
          writer.writeInt($responseFields[4], RTvalidUntil);
          writer.writeInt($responseFields[5], status);
          writer.writeInt($responseFields[6], ul);
          writer.writeString($responseFields[7], username);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused, which is sound only because every field is final.
      if ($toString == null) {
        $toString = "OldTokenLogin{"
          + "__typename=" + __typename + ", "
          + "accessToken=" + accessToken + ", "
          + "ATvalidUntil=" + ATvalidUntil + ", "
          + "refreshToken=" + refreshToken + ", "
          + "RTvalidUntil=" + RTvalidUntil + ", "
          + "status=" + status + ", "
          + "ul=" + ul + ", "
          + "username=" + username
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OldTokenLogin) {
        OldTokenLogin that = (OldTokenLogin) o;
        // Strings are compared with equals and not null-guarded, which holds because the
        // constructor rejects null strings.
        return (this.__typename.equals(that.__typename))
         && (this.accessToken.equals(that.accessToken))
         && (this.ATvalidUntil == that.ATvalidUntil)
         && (this.refreshToken.equals(that.refreshToken))
         && (this.RTvalidUntil == that.RTvalidUntil)
         && (this.status == that.status)
         && (this.ul == that.ul)
         && (this.username.equals(that.username));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field; for
        // example, the first step gives 1000003 before __typename's hash is mixed in. Overflow
        // simply wraps around in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= accessToken.hashCode();
        h *= 1000003;
        h ^= ATvalidUntil;
        h *= 1000003;
        h ^= refreshToken.hashCode();
        h *= 1000003;
        h ^= RTvalidUntil;
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        h ^= ul;
        h *= 1000003;
        h ^= username.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OldTokenLogin> {
      @Override
      public OldTokenLogin map(ResponseReader reader) {
        // Reads follow the same indexes as the marshaller; a missing required string reaches the
        // constructor as null and makes it throw.
        final String __typename = reader.readString($responseFields[0]);
        final String accessToken = reader.readString($responseFields[1]);
        final int ATvalidUntil = reader.readInt($responseFields[2]);
        final String refreshToken = reader.readString($responseFields[3]);
        final int RTvalidUntil = reader.readInt($responseFields[4]);
        final int status = reader.readInt($responseFields[5]);
        final int ul = reader.readInt($responseFields[6]);
        final String username = reader.readString($responseFields[7]);
        return new OldTokenLogin(__typename, accessToken, ATvalidUntil, refreshToken, RTvalidUntil, status, ul, username);
      }
    }
  }

  /**
   * Root of the response; it holds the single top-level field of the mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the oldToken argument to a variable named oldToken, and kind
     * "Variable" makes its value come from Variables rather than from a literal. The true flag
     * marks this field as optional, so it may be absent or null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("oldTokenLogin", "oldTokenLogin", new UnmodifiableMapBuilder<String, Object>(
        1)
        .put("oldToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "oldToken")
          .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final OldTokenLogin oldTokenLogin;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(OldTokenLogin oldTokenLogin) {
      // Unlike OldTokenLogin, no null check is made here, because the field is optional.
      this.oldTokenLogin = oldTokenLogin;
    }

    public OldTokenLogin oldTokenLogin() {
      return this.oldTokenLogin;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null and not as an empty object.
          writer.writeObject($responseFields[0], oldTokenLogin != null ? oldTokenLogin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "oldTokenLogin=" + oldTokenLogin
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both fields are null, or when the fields are equal by
        // OldTokenLogin.equals.
        return (this.oldTokenLogin == null) ? (that.oldTokenLogin == null) : this.oldTokenLogin.equals(that.oldTokenLogin);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field adds 0, so a Data with no object always hashes to 1000003.
        h ^= (oldTokenLogin == null) ? 0 : oldTokenLogin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on every map call.
       */
      final OldTokenLogin.Mapper oldTokenLoginFieldMapper = new OldTokenLogin.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback hands the nested reader to OldTokenLogin.Mapper, which reads the object's
        // own fields.
        final OldTokenLogin oldTokenLogin = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OldTokenLogin>() {
          @Override
          public OldTokenLogin read(ResponseReader reader) {
            return oldTokenLoginFieldMapper.map(reader);
          }
        });
        return new Data(oldTokenLogin);
      }
    }
  }

  /**
   * Its constructor is package-private, so outside code gets a Builder through builder().
   */
  public static final class Builder {
    private String oldToken;

    Builder() {
    }

    public Builder oldToken(String oldToken) {
      // No check is made here; a null is caught only when build() runs.
      this.oldToken = oldToken;
      return this;
    }

    public OldTokenLoginMutation build() {
      // Calling build() without first setting oldToken fails here, the same way the constructor
      // would.
      Utils.checkNotNull(oldToken, "oldToken == null");
      return new OldTokenLoginMutation(oldToken);
    }
  }

  /**
   * Holds the mutation's single input value in two forms: a field and a map entry.
   */
  public static final class Variables extends Operation.Variables {
    private final String oldToken;

    /**
     * A LinkedHashMap keeps insertion order. The field is transient, so it is not part of
     * serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String oldToken) {
      this.oldToken = oldToken;
      // The map is filled once here and never changed afterwards.
      this.valueMap.put("oldToken", oldToken);
    }

    public String oldToken() {
      return oldToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change what is sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $oldToken variable declared in QUERY_DOCUMENT, or the server
          // will not bind the value.
          writer.writeString("oldToken", oldToken);
        }
      };
    }
  }
}
