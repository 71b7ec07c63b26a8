package defaults;

/**
 * Glide's file service (package-private FileService) as ImageLoaderConfig builds it; the argument
 * is not used. ImageLoaderConfig only builds one, so it has no members.
 */
public final class DefaultService {
    public DefaultService(int classId) {
    }
}
