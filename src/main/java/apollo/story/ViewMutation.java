/*
 * Describes one GraphQL mutation, View, which sends a token, a story id, a post id and a position
 * and reads back one Boolean field, view. Callers create it through the constructor or through
 * Builder; both check token and story_id for null before any Variables is built. The Apollo
 * runtime then asks the instance for its minified document, its Variables and a mapper. Request
 * bodies are composed by OperationRequestBodyComposer, which writes the values through
 * Variables.marshaller. Responses are parsed by SimpleOperationResponseParser, which hands the
 * reader to Data.Mapper. Data and Variables do not change after construction, and Data computes
 * its string and hash code only once, on first use.
 */
package apollo.story;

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

public final class ViewMutation implements Mutation<ViewMutation.Data, ViewMutation.Data, ViewMutation.Variables> {
  public static final String OPERATION_ID = "6b803872558438dd074c8a6f46cec8300fa5ddd25222c08a50d893fcb990f2cb";

  /**
   * Minified once, when the class loads; queryDocument returns this same string, and the request
   * composer includes it in the body when withQueryDocument is true.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation View($token : String!, $story_id: String!, $post_id : Int!, $position : Int!) {\n"
        + "  view(token: $token, story_id: $story_id, post_id: $post_id, position: $position)\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, so name() always returns the same object, which reports
   * the operation name used in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "View";
    }
  };

  private final ViewMutation.Variables variables;

  /**
   * Only the two strings are checked, because post_id and position are primitives and cannot be
   * null.
   */
  public ViewMutation(String token, String story_id, int post_id, int position) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(story_id, "story_id == null");
    variables = new ViewMutation.Variables(token, story_id, post_id, position);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ViewMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ViewMutation.Data> responseFieldMapper() {
    // Mapper holds no state, so a new one is created on each call.
    return new ViewMutation.Data.Mapper();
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Response<ViewMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ViewMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that the ByteString overloads all go through the
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ViewMutation.Data> parse(BufferedSource source) throws IOException {
    // Both one-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ViewMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses fixed flags, autoPersistQueries false and withQueryDocument true, so the body carries
    // the full document; the three-argument overload lets callers choose both flags.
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

  public static class Data implements Operation.Data {
    /**
     * A single descriptor, for the Boolean field view, shared at index 0 by marshaller and Mapper.
     * Its arguments bind each GraphQL argument to the variable of the same name, and the true flag
     * marks the field as optional, which matches a view that may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("view", "view", new UnmodifiableMapBuilder<String, Object>(4)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("story_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "story_id")
        .build())
        .put("post_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "post_id")
        .build())
        .put("position", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "position")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean view;

    /**
     * These caches are filled on first use; volatile lets other threads see the stored value. If
     * two threads race, both compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from a hash that has not been computed yet.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean view) {
      this.view = view;
    }

    public Boolean view() {
      return this.view;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], view);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "view=" + view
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
        // The comparison allows for null: two Data with a null view are equal, and Boolean.equals
        // decides every other case.
        return ((this.view == null) ? (that.view == null) : this.view.equals(that.view));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: view = TRUE gives 1 * 1000003 = 1000003, then XOR with Boolean.TRUE.hashCode()
        // 1231 gives 1001100; a null view leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (view == null) ? 0 : view.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The value is kept as a Boolean object, so a null from the reader reaches Data unchanged.
        final Boolean view = reader.readBoolean($responseFields[0]);
        return new Data(view);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    private final String story_id;

    private final int post_id;

    private final int position;

    /**
     * LinkedHashMap keeps insertion order, so the keys stay in the order token, story_id, post_id,
     * position; the two ints are stored boxed.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, String story_id, int post_id, int position) {
      this.token = token;
      this.story_id = story_id;
      this.post_id = post_id;
      this.position = position;
      this.valueMap.put("token", token);
      this.valueMap.put("story_id", story_id);
      this.valueMap.put("post_id", post_id);
      this.valueMap.put("position", position);
    }

    public String token() {
      return token;
    }

    public String story_id() {
      return story_id;
    }

    public int post_id() {
      return post_id;
    }

    public int position() {
      return position;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the internal map, not a copy, so callers cannot change the
      // variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same four values as valueMap, in the same order, using typed writers:
      // writeString for the ids and writeInt for the numbers.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeString("story_id", story_id);
          writer.writeInt("post_id", post_id);
          writer.writeInt("position", position);
        }
      };
    }
  }

  /**
   * Mutable holder whose setters can be called in any order; post_id and position stay 0 if they
   * are never set. build repeats the constructor's null checks.
   */
  public static final class Builder {
    private String token;

    private String story_id;

    private int post_id;

    private int position;

    /**
     * Package-private, so outside code can obtain a Builder only through ViewMutation.builder().
     */
    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder story_id(String story_id) {
      this.story_id = story_id;
      return this;
    }

    public Builder post_id(int post_id) {
      this.post_id = post_id;
      return this;
    }

    public Builder position(int position) {
      this.position = position;
      return this;
    }

    public ViewMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(story_id, "story_id == null");
      return new ViewMutation(token, story_id, post_id, position);
    }
  }
}
