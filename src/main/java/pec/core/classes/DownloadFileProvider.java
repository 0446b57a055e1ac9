/*
 * Extends the AndroidX FileProvider without adding or overriding any behaviour.
 */
package pec.core.classes;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider
{
}
