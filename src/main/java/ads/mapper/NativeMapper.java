package ads.mapper;

/**
 * What an older-style native adapter hands back for a loaded native ad.
 */
public class NativeMapper {
}
