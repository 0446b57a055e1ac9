/*
 * Wraps a 64-bit block cipher in sessions that run in pass-through, chained or counter mode. Each
 * session's getCipher returns a fresh reader BlockCipher that holds that mode's per-block state
 * and calls back into the wrapped cipher. Readers start from the session seed, so each new reader
 * restarts the chain or counter. An 8-byte initial value becomes the seed, and a null one means
 * seed 0.
 */
package com.e.cipher.stream;

import com.e.stream.CipherSession;
import com.github.io.ClosableResource;
import com.github.io.PackedBytes;

///分组密码，可按不同模式打开会话
public abstract class BlockCipher implements ClosableResource {

	///计数器模式，起始计数为 seed
	private CipherKey openStream(long seed) {
		return new EncryptStream(seed, this);
	}

	private CipherKey newCounterStream() {
		return openStream(0L);
	}

	private CipherKey newDecryptStream() {
		return new DecryptStream(this);
	}

	///链式模式，初始链值为 seed
	private CipherKey openAltStream(long seed) {
		return new AltStream(seed, this);
	}

	private CipherKey newSessionStream() {
		return openAltStream(0L);
	}

	/**
	 * Gives the same chained session with seed 0 that startAt returns for 16.
	 */
	public final CipherKey start() {
		return newSessionStream();
	}

	///按 offset 的第 4~7 位选择模式：0 直通，16 链式，32 计数器
	public final CipherKey startAt(int offset) {
		// Only bits 4 to 7 are tested, so 0x25 masks to 32 (counter mode) and 0x1F to 16 (chained
		// mode), while 0x30 throws.
		switch (offset & 0xf0) {
		case 0:
			return newDecryptStream();
		case 16:
			return newSessionStream();
		case 32:
			return newCounterStream();
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Opens a chained session seeded from key.
	 */
	public final CipherKey openStreamWith(byte[] key) {
		return openStreamFromBytesOrZero(key);
	}

	/**
	 * Opens a counter session seeded from key.
	 */
	public final CipherKey openStreamFrom(byte[] key) {
		return openStreamFromBytesNoZero(key);
	}

	public abstract long decryptBlock(long block);

	public abstract long encryptBlock(long block);

	///绑定到所属 BlockCipher 的会话
	public abstract class CipherKey implements CipherSession {
		/**
		 * Holds the enclosing cipher, so close on any session closes the shared cipher.
		 */
		private BlockCipher owner = BlockCipher.this;

		private CipherKey() {
		}

		@Override
		public void close() {
			owner.close();
		}

		@Override
		public byte[] decrypt(byte[] data) {
			return (byte[]) BlockCodec.apply(new Object[] { this, data }, -635783758, 635783758,
					(int) System.currentTimeMillis());
		}

		@Override
		public byte[] encrypt(byte[] data) {
			return (byte[]) BlockCodec.apply(new Object[] { this, data }, -740791086, 740791091,
					(int) System.currentTimeMillis());
		}

		public abstract BlockCipher getCipher();
	}

	///计数器模式：每个块与加密后的计数器异或
	final class EncryptStream extends CipherKey {
		final long seed;
		final BlockCipher base;

		EncryptStream(long seed, BlockCipher base) {
			this.seed = seed;
			this.base = base;
		}

		@Override
		public BlockCipher getCipher() {
			// Returns a new reader on each call, with its own counter starting at seed.
			return new EncryptReader();
		}

		@Override
		public CipherSession with(byte[] iv) {
			// Calls the enclosing cipher's openStreamFrom, so the result is again a counter
			// session.
			return openStreamFrom(iv);
		}

		final class EncryptReader extends BlockCipher {
			private long offset = seed;

			///计数器模式下解密与加密相同
			@Override
			public final long decryptBlock(long block) {
				return encryptBlock(block);
			}

			@Override
			public final void close() {
				offset = 0L;
			}

			@Override
			public final long encryptBlock(long block) {
				// Encrypts the counter, not the data, and advances it once per block; with seed 7,
				// blocks use 7, 8, 9 and so on.
				return block ^ base.encryptBlock(offset++);
			}
		}
	}

	///链式模式：每个块与上一个密文块关联
	final class AltStream extends CipherKey {
		final long seed;
		final BlockCipher base;

		AltStream(long seed, BlockCipher base) {
			this.seed = seed;
			this.base = base;
		}

		@Override
		public BlockCipher getCipher() {
			return new AltReader();
		}

		@Override
		public CipherSession with(byte[] iv) {
			return openStreamWith(iv);
		}

		final class AltReader extends BlockCipher {
			private long offset = seed;

			@Override
			public final long decryptBlock(long block) {
				// Uses the previous ciphertext before replacing it. With seed 5, c = encrypt(p ^
				// 5) turns back into p here.
				long result = base.decryptBlock(block) ^ offset;
				offset = block;
				return result;
			}

			@Override
			public final void close() {
				offset = 0L;
			}

			@Override
			public final long encryptBlock(long block) {
				// Stores the new ciphertext as the chain value for the next block.
				return offset = base.encryptBlock(block ^ offset);
			}
		}
	}

	///直通模式：直接使用 target 加解密
	final class DecryptStream extends CipherKey {
		final BlockCipher target;

		DecryptStream(BlockCipher target) {
			this.target = target;
		}

		@Override
		public BlockCipher getCipher() {
			return new DecryptReader();
		}

		@Override
		public CipherSession with(byte[] iv) {
			// Pass-through mode takes only a null initial value.
			if (iv != null) {
				throw new UnsupportedOperationException();
			}
			return this;
		}

		final class DecryptReader extends BlockCipher {

			@Override
			public final long decryptBlock(long block) {
				return target.decryptBlock(block);
			}

			///无状态，无需重置
			@Override
			public final void close() {
			}

			@Override
			public final long encryptBlock(long block) {
				return target.encryptBlock(block);
			}
		}
	}

	private CipherKey openStreamFromBytesOrZero(byte[] initContext) {
		if (initContext == null) {
			return openAltStream(0L);
		} else if (initContext.length != 8) {
			throw new KeyLengthException();
		} else
			return openAltStream(((Long) PackedBytes.bytesToLong(new Object[] { initContext, 0 }, -1247666019,
					1247666025, 0)).longValue());
	}

	private CipherKey openStreamFromBytesNoZero(byte[] initContext) {
		if (initContext == null) {
			return openStream(0L);
		} else if (initContext.length != 8) {
			throw new KeyLengthException();
		} else
			return openStream(((Long) PackedBytes.bytesToLong(new Object[] { initContext, 0 }, -1247666019,
					1247666025, 0)).longValue());
	}

}
