/*
 * Defines a GraphQL query that sends one token variable and receives a nullable list of stories,
 * each with a type name, four optional strings and an optional numeric progress. The outer class
 * gives the Apollo runtime the query text, name, ID and Variables. Every parse overload ends in
 * SimpleOperationResponseParser, which calls Data.Mapper, and that mapper reads the list item by
 * item through one shared Story.Mapper. The marshallers walk the same field tables in the same
 * order to write the objects back out.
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
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

/**
 * Uses Data as both the parsed and the wrapped result type, and Variables to hold the single
 * token.
 */
public final class StoriesQuery implements Query<StoriesQuery.Data, StoriesQuery.Data, StoriesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and passed to the request body composer along with
   * the operation.
   */
  public static final String OPERATION_ID =
      "fa067c1d6dbcec9c05612c2e94675b87b479e52de4a7fae51f6b4a1a81e71aa2";

  /**
   * __typename comes first and is the only field Story requires to be non-null; the other five
   * match Story's optional fields in the same order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Stories($token: String!) {\n"
        + "  stories(token: $token) {\n"
        + "    __typename\n"
        + "    keyword\n"
        + "    city\n"
        + "    story_id\n"
        + "    img\n"
        + "    progress\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Stories";
    }
  };

  private final StoriesQuery.Variables variables;

  /**
   * Rejects a null token up front, e.g. new StoriesQuery(null) throws with the message "token ==
   * null".
   */
  public StoriesQuery(String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new StoriesQuery.Variables(token);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public StoriesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StoriesQuery.Data> responseFieldMapper() {
    // Returns a fresh, stateless mapper on each call; its only member is another stateless mapper.
    return new StoriesQuery.Data.Mapper();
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
  public StoriesQuery.Data wrapData(StoriesQuery.Data data) {
    return data;
  }

  /**
   * The three shorter parse overloads all funnel into this one: ByteString input is first copied
   * into an okio Buffer, and missing adapters default to ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<StoriesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StoriesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StoriesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StoriesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * By default the body carries the full document without persisted-query hashing
   * (autoPersistQueries false, withQueryDocument true); the three-argument overload lets the
   * caller set both flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
   * One element of the stories list, immutable once built; Mapper builds it from a response object
   * and marshaller writes it back using the same six-field table.
   */
  public static class Story {
    /**
     * Index order is the contract: marshaller and Mapper both use indexes 0 to 5 for __typename,
     * keyword, city, story_id, img and progress, so any reordering must be made in all three
     * places. Only __typename is marked required (false), and progress is read and written as a
     * Double.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("keyword", "keyword", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("story_id", "story_id", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("img", "img", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("progress", "progress", null, true, Collections.<ResponseField.Condition>emptyList()) };

    final String __typename;

    final String keyword;

    final String city;

    final String story_id;

    final String img;

    final Double progress;

    /**
     * Lazily filled caches for toString and hashCode; volatile so a value written by one thread is
     * visible to others, and transient so serialization skips them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so with both fields volatile, a thread that reads true also reads
     * the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other arguments may be null, matching the optional flags in
     * the field table.
     */
    public Story(String __typename, String keyword, String city,
                 String story_id, String img, Double progress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.keyword = keyword;
      this.city = city;
      this.story_id = story_id;
      this.img = img;
      this.progress = progress;
    }

    public String __typename() {
      return this.__typename;
    }

    public String keyword() {
      return this.keyword;
    }

    public String city() {
      return this.city;
    }

    public String story_id() {
      return this.story_id;
    }

    public String img() {
      return this.img;
    }

    public Double progress() {
      return this.progress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], keyword);
          writer.writeString($responseFields[2], city);
          writer.writeString($responseFields[3], story_id);
          writer.writeString($responseFields[4], img);
          // Passes the boxed Double, so a null progress reaches the writer as is, with no
          // unboxing.
          writer.writeDouble($responseFields[5], progress);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and reused, e.g. "Story{__typename=Story, keyword=null, city=null,
        // story_id=null, img=null, progress=0.5}"; caching holds because every field is final.
        $toString = "Story{"
          + "__typename=" + __typename + ", "
          + "keyword=" + keyword + ", "
          + "city=" + city + ", "
          + "story_id=" + story_id + ", "
          + "img=" + img + ", "
          + "progress=" + progress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Story) {
        Story that = (Story) o;
        // __typename is compared directly because the constructor guarantees it is non-null, and
        // every other field is compared null-aware. Double.equals treats 0.0 and -0.0 as different
        // and NaN as equal to NaN.
        return this.__typename.equals(that.__typename)
         && ((this.keyword == null) ? (that.keyword == null) : this.keyword.equals(that.keyword))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.story_id == null) ? (that.story_id == null) : this.story_id.equals(that.story_id))
         && ((this.img == null) ? (that.img == null) : this.img.equals(that.img))
         && ((this.progress == null) ? (that.progress == null) : this.progress.equals(that.progress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the six fields in table order: multiply by 1000003, then XOR in the field hash,
        // with null counted as 0; int overflow wraps silently. E.g. a __typename of "a" gives
        // 1000003 ^ 97 = 999970 after the first step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (keyword == null) ? 0 : keyword.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (story_id == null) ? 0 : story_id.hashCode();
        h *= 1000003;
        h ^= (img == null) ? 0 : img.hashCode();
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the six fields by index and passes them to the constructor, which throws if
     * the response has a null __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Story> {
      @Override
      public Story map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String keyword = reader.readString($responseFields[1]);
        final String city = reader.readString($responseFields[2]);
        final String story_id = reader.readString($responseFields[3]);
        final String img = reader.readString($responseFields[4]);
        final Double progress = reader.readDouble($responseFields[5]);
        return new Story(__typename, keyword, city, story_id, img, progress);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The stories field takes one argument, token, bound to the $token operation variable rather
     * than a literal; the true flag makes the whole list optional, so stories may be null.
     */
    static final ResponseField[] $responseFields = { ResponseField.forList("stories", "stories", new UnmodifiableMapBuilder<String, Object>(1).put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
            .build()).build(), true, Collections.<ResponseField.Condition>emptyList()) };

    final List<Story> stories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the caller's list reference as given; the cached hash and toString reflect the list
     * as it is when they are first computed.
     */
    public Data(List<Story> stories) {
      this.stories = stories;
    }

    public List<Story> stories() {
      return this.stories;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes each Story as a nested object through its own marshaller, in list order; the
          // cast is needed because this override receives an untyped List.
          writer.writeList($responseFields[0], stories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Story story: (List<Story>)items) {
                listItemWriter.writeObject(story.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Relies on the list's toString for the element text, e.g. "Data{stories=null}" when the
        // list is null.
        $toString = "Data{"
          + "stories=" + stories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StoriesQuery.Data) {
        StoriesQuery.Data that = (StoriesQuery.Data) o;
        return ((this.stories == null) ? (that.stories == null) : this.stories.equals(that.stories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash of a null list is 1 * 1000003 ^ 0 = 1000003; otherwise it mixes in List.hashCode,
      // which is built from each Story's hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (stories == null) ? 0 : stories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<StoriesQuery.Data> {
      /**
       * One Story.Mapper is shared across all items and all map calls, since it holds no state.
       */
      final Story.Mapper storyFieldMapper = new Story.Mapper();

      @Override
      public StoriesQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element, and each element is read as a
        // nested object through storyFieldMapper, so a two-element array yields a two-element list
        // of Story.
        final List<Story> stories = reader.readList($responseFields[0], new ResponseReader.ListReader<Story>() {
          @Override
          public Story read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Story>() {
              @Override
              public Story read(ResponseReader reader) {
                return storyFieldMapper.map(reader);
              }
            });
          }
        });
        return new StoriesQuery.Data(stories);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * Insertion-ordered map holding the single token variable; transient, so Java serialization
     * skips it, and exposed only through the read-only view returned by valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token) {
      this.token = token;
      this.valueMap.put("token", token);
    }

    public String token() {
      return token;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the variables sent with the query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name "token" must match $token in QUERY_DOCUMENT for the server to bind the value.
          writer.writeString("token", token);
        }
      };
    }
  }

  /**
   * Holds the token until build(); if it is never set it stays null, and build() throws before any
   * query is created.
   */
  public static final class Builder {
    private String token;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public StoriesQuery build() {
      // E.g. StoriesQuery.builder().build() throws with "token == null"; the constructor repeats
      // the same check.
      Utils.checkNotNull(token, "token == null");
      return new StoriesQuery(token);
    }
  }
}
